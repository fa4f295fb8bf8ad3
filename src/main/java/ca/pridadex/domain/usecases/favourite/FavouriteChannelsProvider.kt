/*
 * Base class for the favourite-channel use cases. Its protected receiver extension turns a list of
 * channel ids into cards for the programs on now, using the repositories the class is built with.
 * Subclasses call it with whichever ids they choose.
 */
package ca.pridadex.domain.usecases.favourite

import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.utils.isLiveTv
import ca.pridadex.domain.utils.toProgramItem
import java.time.ZonedDateTime

abstract class FavouriteChannelsProvider(
    private val contentPropertiesRepository: ContentPropertiesRepository,
    private val imageRepository: ImageUrlRepository,
    private val guideRepository: GuideRepository,
    private val channelsRepository: ChannelsRepository,
    private val parentControlRepository: ParentControlRepository,
    private val authRepository: AuthRepository
) {
    /**
     * The program on now on each of these channels (channels with none are skipped), with its
     * properties loaded. totalItems is the count of all the user's favourite channels.
     */
    protected suspend fun List<Int>.provideFavouriteChannelsPrograms(): List<ProgramItemUIModel> {
        // Taken once, so every channel is asked about the same instant.
        val now = ZonedDateTime.now()
        val channels = channelsRepository.getAllChannels().items
        // Channels are queried one after another. A channel with no live program is dropped, so
        // the result can be shorter than the id list.
        val programs = mapNotNull { channelId ->
            guideRepository.getPrograms(channelId, now).firstOrNull { it.isLiveTv() }
        }
        // Runs before the mapping below, which is handed this repository after the load. A program
        // without a recentAirTime id adds no id here.
        contentPropertiesRepository.updateRequiredProperties(programs.mapNotNull { it.recentAirTime?.id }, ContentType.DVR)
        // Counts every favourite, not the receiver list: 5 ids passed out of 30 favourites still
        // give totalItems 30.
        val total = channelsRepository.getFavoritesChannelsIds().size
        return programs.map {
            it.toProgramItem(imageRepository, channels, contentPropertiesRepository, channelsRepository,
                parentControlRepository, authRepository, totalItems = total)
        }
    }
}
