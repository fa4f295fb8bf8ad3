/*
 * Adapts WatchedRangeRepository to the two use case interfaces. Each invoke unpacks its params,
 * calls the matching repository method and wraps the outcome through runSafety. A repository
 * exception becomes a failed Result instead of propagating, but cancellation still propagates.
 */
package ca.pridadex.domain.usecases.common.watched_progress.impl

import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.WatchedRangeRepository
import ca.pridadex.domain.usecases.common.watched_progress.GetWatchedRangeUseCase
import ca.pridadex.domain.usecases.common.watched_progress.SaveWatchedRangeUseCase
import ca.pridadex.domain.usecases.params.WatchedRangeParams
import ca.pridadex.domain.usecases.params.WatchedRangeRequestParams

class GetWatchedRangeUseCaseImpl(
    private val watchedRangeRepository: WatchedRangeRepository
) : GetWatchedRangeUseCase {
    override suspend fun invoke(params: WatchedRangeRequestParams): Result<List<RewindRange>> = runSafety {
        watchedRangeRepository.getWatchedRanges(params.contentId, params.type)
    }
}

class SaveWatchedRangeUseCaseImpl(
    private val watchedRangeRepository: WatchedRangeRepository
) : SaveWatchedRangeUseCase {
    override suspend fun invoke(params: WatchedRangeParams): Result<Unit> = runSafety {
        // start and end go through unchanged; nothing here checks their order or range.
        watchedRangeRepository.saveWatchedRange(params.contentId, params.type, params.start, params.end)
    }
}
