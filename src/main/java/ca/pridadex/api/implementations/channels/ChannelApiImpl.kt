/*
 * Passes channel queries on to the generated channels client and returns its Channels as they
 * come.
 */
package ca.pridadex.api.implementations.channels

import ca.pridadex.api.ChannelApi
import ca.pridadex.domain.dto.Channels
import ca.pridadex.domain.dto.RelatedChannelRequest

class ChannelApiImpl(
    private val channelsApi: ca.pridadex.generated.apis.ChannelsApi
) : ChannelApi {
    override suspend fun getChannels(onlyAvailable: Boolean, genreId: Int?): Channels =
        channelsApi.getChannels(onlyAvailable, genreId)

    /**
     * Unpacks the request into the client's three positional arguments, in the order type,
     * relatedId, onlyAvailable.
     */
    override suspend fun getClientRelatedChannels(request: RelatedChannelRequest): Channels =
        channelsApi.getRelatedChannels(request.type, request.relatedId, request.onlyAvailable)
}
