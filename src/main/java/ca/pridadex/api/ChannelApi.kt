/*
 * Fetches channel lists, either all of them, optionally narrowed, or those related to what a
 * request names.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.Channels
import ca.pridadex.domain.dto.RelatedChannelRequest

interface ChannelApi {
    /**
     * genreId null: channels of every genre.
     */
    suspend fun getChannels(onlyAvailable: Boolean, genreId: Int?): Channels
    suspend fun getClientRelatedChannels(request: RelatedChannelRequest): Channels
}
