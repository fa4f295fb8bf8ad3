/*
 * Gives a channel's guide programs for a date-time and clears their cache.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.ProgramGuideItem
import java.time.ZonedDateTime

interface GuideRepository {
    suspend fun getPrograms(channelId: Int, dateTime: ZonedDateTime): List<ProgramGuideItem>
    fun clearProgramsCache()
}
