/*
 * Saves and reads an item's watched ranges directly through the server API, keyed by content id
 * and type. Nothing is kept locally.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.repository.WatchedRangeRepository

class WatchedRangeRepositoryImpl(private val apiManager: ApiManager) : WatchedRangeRepository {
    override suspend fun saveWatchedRange(contentId: Int, contentType: ContentType, start: Int, end: Int) {
        // start and end are sent as given; their order is not checked here.
        apiManager.watchedRangesApi().saveWatchedRange(contentId, contentType, start, end)
    }

    override suspend fun getWatchedRanges(contentId: Int, contentType: ContentType): List<RewindRange> =
        apiManager.watchedRangesApi().getWatchedRanges(contentId, contentType)
}
