/*
 * Builds the favourites preview row from favourite channels. It reads favourite channel ids from
 * the channels repository, turns them into program items with the inherited
 * FavouriteChannelsProvider logic, then trims the list for preview, all inside a Result.
 */
package ca.pridadex.domain.usecases.favourite.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.favourite.FavouriteChannelsProvider
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewChannelsUseCase
import ca.pridadex.domain.utils.subListIfPossibleAndAddShowAll

/**
 * Only the channels repository is kept as a field for this class's own use; the other repositories
 * are only handed to the FavouriteChannelsProvider base.
 */
class ProvideFavouritePreviewChannelsUseCaseImpl(
        imageRepository: ImageUrlRepository,
        contentPropertiesRepository: ContentPropertiesRepository,
        guideRepository: GuideRepository,
        private val channelsRepository: ChannelsRepository,
        parentControlRepository: ParentControlRepository,
        authRepository: AuthRepository
) : FavouriteChannelsProvider(contentPropertiesRepository, imageRepository, guideRepository,
        channelsRepository, parentControlRepository, authRepository), ProvideFavouritePreviewChannelsUseCase {
    override suspend fun invoke(): Result<List<ProgramItemUIModel>> = runSafety {
        // The id list is the receiver of the inherited conversion, and the preview trimming runs
        // on that conversion's output, so the steps must run in this order.
        channelsRepository.getFavouriteChannelsIds()
                .provideFavouriteChannelsPrograms()
                .subListIfPossibleAndAddShowAll()
    }

}
