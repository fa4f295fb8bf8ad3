/*
 * Narrows the parameterless use-case contract to a Boolean result; a separate type keeps it
 * distinct.
 */
package ca.pridadex.domain.usecases.common

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideCastIsShownStateUseCase : UseCaseWithoutParams<Boolean>
