/*
 * Use case giving recommended on-demand items for a show type.
 */
package ca.pridadex.domain.usecases.ondemand

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.usecases.base.UseCase

interface ProvideRecommendationsUseCase : UseCase<ShowType?, List<OnDemandItem>>
