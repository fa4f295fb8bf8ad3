/*
 * Finds one program card by passing the params and this instance to findProgramItem. runSafety
 * turns any exception into a failed Result, while cancellation still propagates. The repositories
 * are internal rather than private, so code in the same module that holds this instance can read
 * them.
 */
package ca.pridadex.domain.usecases.guide.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.guide.ProvideProgramUseCase
import ca.pridadex.domain.usecases.params.ProvideProgramUseCaseParams

class ProvideProgramUseCaseImpl(
    internal val channelsRepository: ChannelsRepository,
    internal val guideRepository: GuideRepository,
    internal val imageUrlRepository: ImageUrlRepository,
    internal val contentPropertiesRepository: ContentPropertiesRepository,
    internal val authRepository: AuthRepository
) : ProvideProgramUseCase {
    override suspend fun invoke(params: ProvideProgramUseCaseParams): Result<ProgramItemUIModel?> = runSafety {
        findProgramItem(params, this)
    }
}
