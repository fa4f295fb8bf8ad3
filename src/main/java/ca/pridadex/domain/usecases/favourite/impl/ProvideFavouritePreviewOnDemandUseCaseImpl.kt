/*
 * Builds the on-demand favourites preview as a fixed pipeline. It fetches one page of favourite
 * on-demand items, loads their content properties, sets parental-control restriction states, and
 * then trims the list with a show-all step. Each stage takes the previous stage's output, so the
 * order cannot be rearranged. The whole chain runs inside runSafety, and the Result it produces is
 * what invoke returns.
 */
package ca.pridadex.domain.usecases.favourite.impl

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewOnDemandUseCase
import ca.pridadex.domain.utils.loadAndSetContentProperties
import ca.pridadex.domain.utils.putRestrictedStates
import ca.pridadex.domain.utils.subListIfPossibleAndAddShowAll

class ProvideFavouritePreviewOnDemandUseCaseImpl(
    private val channelsRepository: ChannelsRepository,
    private val imageRepository: ImageUrlRepository,
    private val contentPropertiesRepository: ContentPropertiesRepository,
    private val parentControlRepository: ParentControlRepository,
    private val authRepository: AuthRepository,
    private val onDemandGenresRepository: OnDemandGenresRepository
) : ProvideFavouritePreviewOnDemandUseCase {

    override suspend fun invoke(): Result<List<OnDemandItem>> = runSafety {
        // Requests at most PAGE_SIZE (20) favourites, so the preview never starts from more than
        // one page.
        val onDemandList = channelsRepository.getFavouriteOnDemand(
            pageSize = PAGE_SIZE
        )
        // Enrichment draws on five repositories, the auth repository among them.
        val processedList = loadAndSetContentProperties(
            onDemandList,
            contentPropertiesRepository,
            imageRepository,
            authRepository,
            onDemandGenresRepository
        )
        // Runs on the enriched list, so restriction states are applied to items that already carry
        // their loaded properties.
        val restrictedList = putRestrictedStates(
            processedList,
            parentControlRepository,
            authRepository
        )
        // The SVOD content type value and a null second argument are passed as they stand.
        val pagedList = restrictedList.subListIfPossibleAndAddShowAll(ContentType.SVOD.value, null)

        pagedList
    }

    companion object {
        /**
         * Page size for the favourites request.
         */
        const val PAGE_SIZE = 20
    }
}
