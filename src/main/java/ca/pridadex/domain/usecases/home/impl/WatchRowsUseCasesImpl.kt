package ca.pridadex.domain.usecases.home.impl

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.OnDemandRepository
import ca.pridadex.domain.usecases.home.ProvideWatchedUseCase
import ca.pridadex.domain.usecases.home.ProvideWatchingVodUseCase
import ca.pridadex.domain.usecases.ondemand.impl.OnDemandItemsPreparer
import ca.pridadex.domain.usecases.ondemand.impl.limit

/**
 * params: the most items to give (null: all), the show type and a genre id (null: every genre).
 */
class ProvideWatchingVodUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideWatchingVodUseCase {
    override suspend fun invoke(params: Triple<Int?, ShowType?, Int?>): Result<List<OnDemandItem>> = runSafety {
        val (limit, showType, genreId) = params
        preparer.prepare(repository.getWatching(showType).filter { genreId == null || it.genreIds.orEmpty().contains(genreId) }.limit(limit))
    }
}

/**
 * params: the most items to give (null: all) and the show type.
 */
class ProvideWatchedUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideWatchedUseCase {
    override suspend fun invoke(params: Pair<Int?, ShowType?>): Result<List<OnDemandItem>> = runSafety {
        preparer.prepare(repository.getWatched(params.second).limit(params.first))
    }
}
