/*
 * Narrows the parameterless use-case contract to a Unit result and adds no members.
 */
package ca.pridadex.domain.usecases.common

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ClearHomeCacheUseCase : UseCaseWithoutParams<Unit>
