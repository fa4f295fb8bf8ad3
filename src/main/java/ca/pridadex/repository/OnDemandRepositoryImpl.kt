/*
 * Forwards each on-demand query to the VOD API and maps list results to OnDemandItem. Nothing is
 * cached, so every call is a new request.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.toOnDemandItems
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.repository.OnDemandRepository

class OnDemandRepositoryImpl(private val apiManager: ApiManager) : OnDemandRepository {
    /**
     * Asked of ApiManager on every call rather than kept in a field.
     */
    private fun vod() = apiManager.vodApi()

    /**
     * A null showType is passed to the API unchanged; filtering by show type is left to the
     * server.
     */
    override suspend fun getNewReleases(showType: ShowType?): List<OnDemandItem> = vod().getNewReleases(showType).toOnDemandItems()
    override suspend fun getMostPopular(showType: ShowType?): List<OnDemandItem> = vod().getMostPopular(showType).toOnDemandItems()
    override suspend fun getRecommendations(showType: ShowType?): List<OnDemandItem> = vod().getRecommendations(showType).toOnDemandItems()
    override suspend fun getFeatured(showType: ShowType?): List<OnDemandItem> = vod().getFeatured(showType).toOnDemandItems()
    override suspend fun getByGenre(genreId: Int, showType: ShowType?): List<OnDemandItem> =
        vod().getByGenre(genreId, showType).toOnDemandItems()
    override suspend fun getWatching(showType: ShowType?): List<OnDemandItem> = vod().getWatching(showType).toOnDemandItems()
    override suspend fun getWatched(showType: ShowType?): List<OnDemandItem> = vod().getWatched(showType).toOnDemandItems()
    /**
     * Genre ids, media streams and credits are returned as the API gives them, without mapping.
     */
    override suspend fun getGenreIdsWithContent(): Set<Int> = vod().getGenreIdsWithContent()
    override suspend fun getMediaStream(id: Int): MediaStream = vod().getMediaStream(id)
    override suspend fun getCredits(id: Int): List<Credit> = vod().getCredits(id)
    /**
     * Related items go through the same OnDemandItem mapping as the lists above.
     */
    override suspend fun getRelated(id: Int): List<OnDemandItem> = vod().getRelated(id).toOnDemandItems()
}
