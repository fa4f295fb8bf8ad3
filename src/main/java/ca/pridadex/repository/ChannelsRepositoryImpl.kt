/*
 * Keeps the channel lists, the favourite channel ids and an id-to-channel lookup in memory, and
 * fetches them from the remote channel and favourites APIs when needed. The getters for all
 * channels and for available channels call their load method only when the cached list is null or
 * empty. Both load methods also copy every fetched channel into the map that getChannel reads, so
 * getChannel returns null until one of them has run. Favourite ids are fetched lazily and then
 * kept in step locally after add and delete calls.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.Channel
import ca.pridadex.domain.dto.Channels
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.dto.RelatedChannelRequest
import ca.pridadex.domain.dto.toOnDemandItems
import ca.pridadex.domain.dto.toProgramGuideItems
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.RelatedChannelType
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.utils.channelIdsPaging
import ca.pridadex.interfaces.AppPreferences

class ChannelsRepositoryImpl(
    private val apiManager: ApiManager,
    private val appPreferences: AppPreferences
) : ChannelsRepository {

    /**
     * Set only by loadAvailableChannels and clearChannelsCache, and stays null until one of them
     * runs.
     */
    private var channelsLastUpdateTime: Long? = null
    private var allChannels: Channels = Channels(items = listOf())
    private var availableChannels: Channels = Channels(items = listOf())
    private var favoritesChannels: List<Int> = listOf()

    /**
     * Nothing here ever clears this map, not even clearChannelsCache, so entries outlive a cache
     * clear. A later load overwrites any entry with the same id.
     */
    private val channelsMap = mutableMapOf<Int, Channel>()

    override suspend fun loadChannels() {
        allChannels = apiManager.channelApi().getChannels(onlyAvailable = false, null)
        allChannels.items?.forEach { channel ->
            channelsMap[channel.id] = channel
        }
    }

    override fun clearChannelsCache() {
        allChannels = Channels(items = listOf())
        availableChannels = Channels(items = listOf())
        favoritesChannels = listOf()
        // Records the time of the clear, so getChannelsLastUpdateTime then reports this moment
        // rather than the last fetch.
        channelsLastUpdateTime = System.currentTimeMillis()
    }

    override suspend fun getAllChannels(): Channels {
        // An empty response counts as not loaded, so an empty server list triggers a new request
        // on every call.
        if (allChannels.items.isNullOrEmpty()) {
            loadChannels()
        }
        return allChannels
    }

    override suspend fun loadAvailableChannels() {
        // The timestamp is taken before the request, so it is updated even if the request throws.
        channelsLastUpdateTime = System.currentTimeMillis()
        availableChannels = apiManager.channelApi().getChannels(onlyAvailable = true, null)
        availableChannels.items?.forEach { channel ->
            channelsMap[channel.id] = channel
        }
    }

    override fun getChannelsLastUpdateTime(): Long? = channelsLastUpdateTime

    override suspend fun getAvailableChannels(): Channels {
        if (availableChannels.items.isNullOrEmpty()) {
            loadAvailableChannels()
        }
        return availableChannels
    }

    override suspend fun loadFavoritesChannelsIds(): List<Int> {
        favoritesChannels = apiManager.favoritesApi().getFavouritesChannelsIds()
        return favoritesChannels
    }

    override fun getFavoritesChannelsIds(): List<Int> {
        return favoritesChannels
    }

    override suspend fun getFavouritePrograms(nextPage: Int, pageSize: Int): List<ProgramGuideItem> {
        return apiManager.favoritesApi().getFavouritesPrograms(nextPage, pageSize).toProgramGuideItems()
    }

    override suspend fun getFavouriteOnDemand(nextPage: Int, pageSize: Int): List<OnDemandItem> {
        return apiManager.favoritesApi().getFavouritesOnDemand(nextPage, pageSize).toOnDemandItems()
    }

    override suspend fun getFavouriteChannelsIds(nextPage: Int, pageSize: Int): List<Int> {
        // An empty list also stands for having no favourites, and in that case the ids are fetched
        // again on each call.
        if (favoritesChannels.isEmpty()) {
            favoritesChannels = apiManager.favoritesApi().getFavouritesChannelsIds()
        }
        return channelIdsPaging(allIds = favoritesChannels, nextPage, pageSize)
    }

    override suspend fun saveFavouriteChannels(channelsIdsToAdd: Set<Int>, channelsIdsToDelete: Set<Int>) {
        if (channelsIdsToAdd.isNotEmpty()) {
            val items = channelsIdsToAdd.map { id -> ProtoItem(contentType = ContentType.LIVE_TV, id = id) }.toList()
            apiManager.favoritesApi().addToFavourites(items)
            // Merges only into a list that is already loaded. An empty cache stays empty, so the
            // next read fetches the full list instead of treating the added ids as the whole list.
            if (favoritesChannels.isNotEmpty()) {
                // The set drops duplicates and keeps insertion order, so [3, 5] plus {5, 7}
                // becomes [3, 5, 7].
                val set = favoritesChannels.toMutableSet()
                set.addAll(channelsIdsToAdd)
                favoritesChannels = set.toList()
            }
        }
        if (channelsIdsToDelete.isNotEmpty()) {
            val items = channelsIdsToDelete.map { id -> ProtoItem(contentType = ContentType.LIVE_TV, id = id) }.toList()
            apiManager.favoritesApi().deleteFromFavourites(items)
            // Runs even when the cache is empty, and the result is then still empty.
            val set = favoritesChannels.toMutableSet()
            set.removeAll(channelsIdsToDelete)
            favoritesChannels = set.toList()
        }
    }

    override suspend fun getRelatedChannel(programId: Int): Channels {
        val item = RelatedChannelRequest(type = RelatedChannelType.SHOW_TIMES, relatedId = programId, true)
        return apiManager.channelApi().getClientRelatedChannels(item)
    }

    override fun getChannel(channelId: Int): Channel? {
        return channelsMap[channelId]
    }

    /**
     * Falls back to 1 when no filter id has been saved.
     */
    override fun getChannelsFilterId(): Int = appPreferences.loadChannelsFilterId() ?: 1

    override fun saveChannelsFilterId(id: Int) {
        appPreferences.saveChannelsFilterId(id)
    }
}
