/*
 * Use case giving in-progress on-demand items for a limit, show type and genre.
 */
package ca.pridadex.domain.usecases.home

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.usecases.base.UseCase

interface ProvideWatchingVodUseCase : UseCase<Triple<Int?, ShowType?, Int?>, List<OnDemandItem>>
