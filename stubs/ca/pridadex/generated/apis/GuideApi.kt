// Stand-in for the operator server's generated client (not available here): the guide in ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.generated.ServerStore
import java.time.ZonedDateTime

class GuideApi {
    /** The channel's programs airing within SEGMENT_HOURS of dateTime, by start time. */
    fun getPrograms(channelId: Int, dateTime: ZonedDateTime): MixedContent = ServerStore.call {
        val from = dateTime.minusHours(SEGMENT_HOURS)
        val to = dateTime.plusHours(SEGMENT_HOURS)
        val items = programs.filter {
            it.recentAirTime?.channelID == channelId && it.startTime?.isBefore(to) == true && it.endTime?.isAfter(from) == true
        }.sortedBy { it.startTime }
        MixedContent(items, items.size)
    }

    companion object {
        const val SEGMENT_HOURS = 6L
    }
}
