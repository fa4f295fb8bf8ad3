/*
 * Gives channel lists, favourite channels, favourite content and a stored channel filter id. The
 * suspending calls fetch, the plain getters answer at once, and clearChannelsCache drops what was
 * kept. Paged favourite queries count pages from FIRST_PAGE.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.Channel
import ca.pridadex.domain.dto.Channels
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.ProgramGuideItem

interface ChannelsRepository {
    suspend fun loadChannels()
    fun clearChannelsCache()
    suspend fun getAllChannels(): Channels
    suspend fun loadAvailableChannels()
    fun getChannelsLastUpdateTime(): Long?
    suspend fun getAvailableChannels(): Channels
    suspend fun loadFavoritesChannelsIds(): List<Int>
    fun getFavoritesChannelsIds(): List<Int>
    /**
     * With no arguments, the defaults ask for page 0 with a page size of Int.MAX_VALUE, so every
     * item comes back in one page.
     */
    suspend fun getFavouritePrograms(nextPage: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE): List<ProgramGuideItem>
    suspend fun getFavouriteOnDemand(nextPage: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE): List<OnDemandItem>
    suspend fun getFavouriteChannelsIds(nextPage: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE): List<Int>
    suspend fun saveFavouriteChannels(channelsIdsToAdd: Set<Int>, channelsIdsToDelete: Set<Int>)
    suspend fun getRelatedChannel(programId: Int): Channels
    fun getChannel(channelId: Int): Channel?
    fun getChannelsFilterId(): Int
    fun saveChannelsFilterId(id: Int)

    companion object {
        const val FIRST_PAGE = 0

        /** Without a page size, one page holds them all. */
        const val PAGE_SIZE = Int.MAX_VALUE
    }
}
