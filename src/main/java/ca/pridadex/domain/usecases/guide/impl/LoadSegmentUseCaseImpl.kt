/*
 * Loads a channel's programs for a time and, for signed-in users, sets each program's vcloud flag
 * from its DVR content properties. The programs are fetched first, the guest check decides whether
 * any properties are requested, and the flags are written onto the same program objects that are
 * returned.
 */
package ca.pridadex.domain.usecases.guide.impl

import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.usecases.common.IsGuestUseCase
import ca.pridadex.domain.usecases.guide.LoadSegmentUseCase
import ca.pridadex.domain.usecases.ondemand.ProvidePropertiesUseCase
import ca.pridadex.domain.usecases.params.LoadSegmentUseCaseParams
import ca.pridadex.domain.usecases.params.ProvidePropertiesUseCaseParams
import ca.pridadex.domain.utils.getOrDefault
import ca.pridadex.domain.utils.getOrNull

class LoadSegmentUseCaseImpl(
    private val guideRepository: GuideRepository,
    private val providePropertiesUseCase: ProvidePropertiesUseCase,
    private val isGuestUseCase: IsGuestUseCase
) : LoadSegmentUseCase {

    override suspend operator fun invoke(
        params: LoadSegmentUseCaseParams
    ): Result<List<ProgramGuideItem>> = runSafety {
        val programs = guideRepository.getPrograms(
            channelId = params.channelId,
            dateTime = params.dateTime
        )
        // Guests get the programs without DVR properties
        if (isGuestUseCase.getOrDefault(true)) return@runSafety programs
        val providedProperties = providePropertiesUseCase.getOrNull(
            ProvidePropertiesUseCaseParams(
                ids = programs.mapNotNull { it.recentAirTime?.id },
                type = ContentType.DVR
            )
        )
        // A null lookup result leaves every vcloud flag unchanged. Only the first program with a
        // matching id is updated, so with two programs sharing id 7 the second keeps its flag.
        providedProperties?.forEach { providedProperty ->
            programs.firstOrNull { it.recentAirTime?.id == providedProperty.id }
                ?.vcloud = providedProperty.isVcloud
        }
        programs
    }
}
