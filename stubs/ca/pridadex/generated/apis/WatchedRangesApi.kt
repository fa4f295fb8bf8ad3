// Stand-in for the operator server's generated client (not available here): the user's watched ranges in ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.generated.ServerStore

class WatchedRangesApi {
    /** Adds the range, merged with the ranges it overlaps or touches; its end is the item's watched position. */
    fun save(contentId: Int, contentType: ContentType, start: Int, end: Int) = ServerStore.call {
        watchedPositions[contentType.value to contentId] = end
        val ranges = watchedRanges.getOrPut(contentType.value to contentId) { mutableListOf() }
        val merged = mutableListOf<RewindRange>()
        (ranges + RewindRange(start, end)).sortedBy { it.start }.forEach { range ->
            val last = merged.lastOrNull()
            if (last != null && range.start <= last.end) merged[merged.size - 1] = RewindRange(last.start, maxOf(last.end, range.end))
            else merged += range
        }
        ranges.clear()
        ranges += merged
    }

    fun get(contentId: Int, contentType: ContentType): List<RewindRange> =
        ServerStore.call { watchedRanges[contentType.value to contentId].orEmpty().toList() }
}
