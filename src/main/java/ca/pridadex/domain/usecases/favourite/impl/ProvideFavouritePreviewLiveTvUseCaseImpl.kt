/*
 * Builds the favourites preview row for live TV programs without the shared favourite-channel
 * provider. It reads favourite programs and the full channel list from the channels repository,
 * loads the required content properties for the first item's content type, then converts the
 * programs to UI items and trims them for preview, all inside a Result.
 */
package ca.pridadex.domain.usecases.favourite.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewLiveTvUseCase
import ca.pridadex.domain.utils.subListIfPossibleAndAddShowAll
import ca.pridadex.domain.utils.toProgramItem
import ca.pridadex.domain.utils.toProgramItems

class ProvideFavouritePreviewLiveTvUseCaseImpl(
        private val contentPropertiesRepository: ContentPropertiesRepository,
        private val imageRepository: ImageUrlRepository,
        private val channelsRepository: ChannelsRepository,
        private val authRepository: AuthRepository,
        private val parentControlRepository: ParentControlRepository
) : ProvideFavouritePreviewLiveTvUseCase {
    override suspend fun invoke(): Result<List<ProgramItemUIModel>> = runSafety {
        val favouritePrograms = channelsRepository.getFavouritePrograms()
        val list = channelsRepository.getAllChannels().items
        // This first conversion serves only to find the content type and schedule ids for the
        // property update; its list is not returned.
        val programItems = favouritePrograms.map { it.toProgramItem(imageRepository, list, contentPropertiesRepository, channelsRepository,
            parentControlRepository,
            authRepository) }
        // Load the required properties for the content type of the first item before building the result
        programItems.firstOrNull()?.contentType?.let { contentType ->
            contentPropertiesRepository.updateRequiredProperties(
                programItems.map { it.scheduleId },
                contentType
            )
        }
        // The returned list comes from a second conversion run after the property update. With no
        // favourite programs, firstOrNull gives null, the update is skipped and the trimming gets
        // an empty list.
        favouritePrograms.toProgramItems(imageRepository, list, contentPropertiesRepository, channelsRepository,
                parentControlRepository,
                authRepository)
                .subListIfPossibleAndAddShowAll()
    }
}
