package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.dto.toProgramGuideItems
import ca.pridadex.domain.repository.GuideRepository
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Keeps each channel's programs by the hour asked for until clearProgramsCache: every time within
 * one hour reads the segment the server gives for the start of that hour.
 */
class GuideRepositoryImpl(private val apiManager: ApiManager) : GuideRepository {

    private val programs = mutableMapOf<Pair<Int, ZonedDateTime>, List<ProgramGuideItem>>()

    override suspend fun getPrograms(channelId: Int, dateTime: ZonedDateTime): List<ProgramGuideItem> {
        val hour = dateTime.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS)
        val key = channelId to hour
        return programs[key] ?: apiManager.guideApi().getPrograms(channelId, hour).toProgramGuideItems()
            .also { programs[key] = it }
    }

    override fun clearProgramsCache() {
        programs.clear()
    }
}
