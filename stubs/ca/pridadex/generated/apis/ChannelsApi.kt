// Stand-in for the operator server's generated client (not available here): channels from ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.Channels
import ca.pridadex.domain.enums.RelatedChannelType
import ca.pridadex.generated.ServerStore

class ChannelsApi {
    fun getChannels(onlyAvailable: Boolean, genreId: Int?): Channels = ServerStore.call {
        Channels(channels.filter {
            (!onlyAvailable || it.id in availableChannelIds) && (genreId == null || it.contentGenres.orEmpty().contains(genreId))
        })
    }

    fun getRelatedChannels(type: RelatedChannelType, relatedId: Int, onlyAvailable: Boolean): Channels = ServerStore.call {
        val ids = if (type == RelatedChannelType.SHOW_TIMES) relatedChannelIds[relatedId].orEmpty() else emptyList()
        Channels(channels.filter { it.id in ids && (!onlyAvailable || it.id in availableChannelIds) })
    }
}
