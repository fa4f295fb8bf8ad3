/*
 * Builds the guide's channel list: every channel in the full catalogue, flagged for availability,
 * favourites and vcloud. The available channels and favourite ids are loaded into sets once before
 * mapping, so each channel check is a set lookup.
 */
package ca.pridadex.domain.usecases.guide.impl

import ca.pridadex.domain.dto.EpgChannelItem
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.usecases.guide.ProvideChannelsUseCase

class ProvideChannelsUseCaseImpl(
    private val channelsRepository: ChannelsRepository,
    private val imageUrlRepository: ImageUrlRepository,
    private val authRepository: AuthRepository
) : ProvideChannelsUseCase {

    override suspend operator fun invoke(): Result<List<EpgChannelItem>> = runSafety {
        val allChannels = channelsRepository.getAllChannels().items.orEmpty()
        // Membership relies on channel object equality, so an available entry must equal the
        // catalogue entry itself, not just share its id.
        val availableChannels = channelsRepository.getAvailableChannels().items.orEmpty().toSet()
        val favouritesIds = channelsRepository.getFavouriteChannelsIds().toSet()
        allChannels.map { channel ->
            EpgChannelItem(
                id = channel.id,
                number = channel.number,
                channelImage = imageUrlRepository.getWhiteChannelImage(channel.images),
                isAvailable = authRepository.isGuestModeWithTier() || availableChannels.contains(channel),
                isFavourites = favouritesIds.contains(channel.id),
                isVcloud = availableChannels.contains(channel) && channel.isVCloud == true,
                genres = channel.contentGenres,
                isDescriptiveAudio = channel.isDescriptiveAudio
            )
        }
    }
}
