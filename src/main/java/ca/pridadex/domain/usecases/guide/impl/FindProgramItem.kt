/*
 * Finds one guide program by its schedule id and turns it into a UI model, using the repositories
 * held by the passed ProvideProgramUseCaseImpl. It returns null when no program matches.
 */
package ca.pridadex.domain.usecases.guide.impl

import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.params.ProvideProgramUseCaseParams
import ca.pridadex.domain.utils.toProgramItem

internal suspend fun findProgramItem(
    params: ProvideProgramUseCaseParams,
    impl: ProvideProgramUseCaseImpl
): ProgramItemUIModel? {
    val channels = impl.channelsRepository.getAllChannels()
    val programs = impl.guideRepository.getPrograms(
        channelId = params.channelId,
        dateTime = params.dateTime
    )
    // A program with no recent air time or id never matches. If several share the id, the first
    // one in repository order wins.
    return programs.firstOrNull { it.recentAirTime?.id?.let { id -> params.scheduleId == id } == true }
        ?.toProgramItem(
            imageUrlRepository = impl.imageUrlRepository,
            channels = channels.items,
            contentPropertiesRepository = impl.contentPropertiesRepository,
            channelRepository = impl.channelsRepository,
            authRepository = impl.authRepository,
        )
}
