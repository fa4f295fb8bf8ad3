/*
 * Builds each domain API adapter once, each wrapped around its own newly constructed generated
 * client, and hands out that same adapter on every later call. All ten adapters are created
 * eagerly when an ApiManagerImpl is constructed, so building the manager costs ten client
 * constructions even if only one API is ever used. AppModules registers it as a Koin single, so
 * the whole app shares this one set of adapters.
 */
package ca.pridadex.api.implementations

import ca.pridadex.api.ApiManager
import ca.pridadex.api.implementations.auth.AuthApiImpl
import ca.pridadex.api.implementations.channels.ChannelApiImpl
import ca.pridadex.api.implementations.favorites.FavoritesApiImpl
import ca.pridadex.api.implementations.genres.GenresApiImpl
import ca.pridadex.api.implementations.guide.GuideApiImpl
import ca.pridadex.api.implementations.home.HomeApiImpl
import ca.pridadex.api.implementations.images.ImagesApiImpl
import ca.pridadex.api.implementations.properties.PropertiesApiImpl
import ca.pridadex.api.implementations.vod.VodApiImpl
import ca.pridadex.api.implementations.watched_ranges.WatchedRangesApiImpl
import ca.pridadex.generated.apis.AuthApi
import ca.pridadex.generated.apis.ChannelsApi
import ca.pridadex.generated.apis.FavoritesApi
import ca.pridadex.generated.apis.GenresApi
import ca.pridadex.generated.apis.GuideApi
import ca.pridadex.generated.apis.HomeApi
import ca.pridadex.generated.apis.ImagesApi
import ca.pridadex.generated.apis.PropertiesApi
import ca.pridadex.generated.apis.VodApi
import ca.pridadex.generated.apis.WatchedRangesApi

class ApiManagerImpl : ApiManager {
    /**
     * Each adapter gets a fresh client of its own; no client instance is shared between two
     * adapters.
     */
    private val channelApi = ChannelApiImpl(ChannelsApi())
    private val favoritesApi = FavoritesApiImpl(FavoritesApi())
    private val genresApi = GenresApiImpl(GenresApi())
    private val guideApi = GuideApiImpl(GuideApi())
    private val imagesApi = ImagesApiImpl(ImagesApi())
    private val propertiesApi = PropertiesApiImpl(PropertiesApi())
    private val homeApi = HomeApiImpl(HomeApi())
    private val watchedRangesApi = WatchedRangesApiImpl(WatchedRangesApi())
    private val vodApi = VodApiImpl(VodApi())
    private val authApi = AuthApiImpl(AuthApi())

    /**
     * The getters return the stored fields rather than constructing, so repeated calls on one
     * manager yield the identical adapter.
     */
    override fun channelApi() = channelApi
    override fun favoritesApi() = favoritesApi
    override fun genresApi() = genresApi
    override fun guideApi() = guideApi
    override fun imagesApi() = imagesApi
    override fun propertiesApi() = propertiesApi
    override fun homeApi() = homeApi
    override fun watchedRangesApi() = watchedRangesApi
    override fun vodApi() = vodApi
    override fun authApi() = authApi
}
