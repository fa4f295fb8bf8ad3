/*
 * Maps saving and reading watched spans onto the generated client's save and get calls.
 */
package ca.pridadex.api.implementations.watched_ranges

import ca.pridadex.api.WatchedRangesApi
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentType

class WatchedRangesApiImpl(
    private val watchedRangesApi: ca.pridadex.generated.apis.WatchedRangesApi
) : WatchedRangesApi {
    /**
     * No ordering or range check happens here; start and end reach the client exactly as given.
     */
    override suspend fun saveWatchedRange(contentId: Int, contentType: ContentType, start: Int, end: Int) {
        watchedRangesApi.save(contentId, contentType, start, end)
    }

    override suspend fun getWatchedRanges(contentId: Int, contentType: ContentType): List<RewindRange> =
        watchedRangesApi.get(contentId, contentType)
}
