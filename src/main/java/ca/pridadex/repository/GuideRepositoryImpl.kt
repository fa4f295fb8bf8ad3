package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.dto.toProgramGuideItems
import ca.pridadex.domain.repository.GuideRepository
import java.time.ZonedDateTime

/**
 * Keeps the programs of each channel and time asked for until clearProgramsCache.
 */
class GuideRepositoryImpl(private val apiManager: ApiManager) : GuideRepository {

    private val programs = mutableMapOf<Pair<Int, ZonedDateTime>, List<ProgramGuideItem>>()

    override suspend fun getPrograms(channelId: Int, dateTime: ZonedDateTime): List<ProgramGuideItem> {
        val key = channelId to dateTime
        return programs[key] ?: apiManager.guideApi().getPrograms(channelId, dateTime).toProgramGuideItems()
            .also { programs[key] = it }
    }

    override fun clearProgramsCache() {
        programs.clear()
    }
}
