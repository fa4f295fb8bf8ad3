/*
 * Narrows the parameterless use-case contract to a Boolean result and adds no members.
 */
package ca.pridadex.domain.usecases.common

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface IsTiersEnabledUseCase : UseCaseWithoutParams<Boolean>
