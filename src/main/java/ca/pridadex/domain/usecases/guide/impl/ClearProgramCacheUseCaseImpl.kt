/*
 * Clears the cached channels, guide programs and home data in that order. It then passes the
 * Boolean flag to the network state manager's guide channel update. All four calls run inside
 * runSafety, which produces the returned Result.
 */
package ca.pridadex.domain.usecases.guide.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.repository.HomeRepository
import ca.pridadex.domain.services.NetworkStateManager
import ca.pridadex.domain.usecases.guide.ClearProgramCacheUseCase

class ClearProgramCacheUseCaseImpl(
    private val guideRepository: GuideRepository,
    private val networkStateManager: NetworkStateManager,
    private val channelsRepository: ChannelsRepository,
    private val homeRepository: HomeRepository
) : ClearProgramCacheUseCase {
    override suspend fun invoke(params: Boolean): Result<Unit> = runSafety {
        channelsRepository.clearChannelsCache()
        guideRepository.clearProgramsCache()
        homeRepository.clearHomeCache()
        // The Boolean parameter goes only to this call; none of the clearing steps uses it.
        networkStateManager.updateGuideChannels(params)
    }
}
