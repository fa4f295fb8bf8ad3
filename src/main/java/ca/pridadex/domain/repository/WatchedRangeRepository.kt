/*
 * Saves and fetches the watched start-to-end ranges of one item, keyed by its id and content type.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentType

interface WatchedRangeRepository {
    suspend fun saveWatchedRange(contentId: Int, contentType: ContentType, start: Int, end: Int)
    suspend fun getWatchedRanges(contentId: Int, contentType: ContentType): List<RewindRange>
}
