/*
 * Declares a use case, taking no parameters, that provides a TierType value.
 */
package ca.pridadex.domain.usecases.tier

import ca.pridadex.domain.enums.TierType
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideTierTypeUseCase: UseCaseWithoutParams<TierType>
