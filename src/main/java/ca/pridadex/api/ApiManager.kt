/*
 * Gives callers one service interface per server area, from channels and favourites to auth,
 * through ten getters.
 */
package ca.pridadex.api

interface ApiManager {
    fun channelApi(): ChannelApi
    fun favoritesApi(): FavoritesApi
    fun genresApi(): GenresApi
    fun guideApi(): GuideApi
    fun imagesApi(): ImagesApi
    fun propertiesApi(): PropertiesApi
    fun homeApi(): HomeApi
    fun watchedRangesApi(): WatchedRangesApi
    fun vodApi(): VodApi
    fun authApi(): AuthApi
}
