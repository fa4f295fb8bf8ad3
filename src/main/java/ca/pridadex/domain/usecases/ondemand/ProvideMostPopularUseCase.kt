/*
 * Use case giving the most popular items; the Boolean chooses whether they are prepared.
 */
package ca.pridadex.domain.usecases.ondemand

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.LoadMostPopularContentCaseParams

interface ProvideMostPopularUseCase : UseCase<Pair<Boolean, LoadMostPopularContentCaseParams>, List<OnDemandItem>>
