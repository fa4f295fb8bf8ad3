/*
 * Implements VodApi by forwarding each call, with its arguments unchanged, to the generated VodApi
 * client and returning that result as is. No result is cached, retried or mapped here, and a null
 * showType reaches the client as null, so the client alone decides what an absent filter means.
 */
package ca.pridadex.api.implementations.vod

import ca.pridadex.api.VodApi
import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.enums.ShowType

class VodApiImpl(
    private val vodApi: ca.pridadex.generated.apis.VodApi
) : VodApi {
    override suspend fun getNewReleases(showType: ShowType?): MixedContent = vodApi.getNewReleases(showType)
    override suspend fun getMostPopular(showType: ShowType?): MixedContent = vodApi.getMostPopular(showType)
    override suspend fun getRecommendations(showType: ShowType?): MixedContent = vodApi.getRecommendations(showType)
    override suspend fun getFeatured(showType: ShowType?): MixedContent = vodApi.getFeatured(showType)
    override suspend fun getByGenre(genreId: Int, showType: ShowType?): MixedContent = vodApi.getByGenre(genreId, showType)
    override suspend fun getWatching(showType: ShowType?): MixedContent = vodApi.getWatching(showType)
    override suspend fun getWatched(showType: ShowType?): MixedContent = vodApi.getWatched(showType)
    override suspend fun getGenreIdsWithContent(): Set<Int> = vodApi.getGenreIdsWithContent()
    /**
     * Nothing here catches exceptions, so any failure of the client while resolving a stream,
     * credits or related items propagates straight to the caller.
     */
    override suspend fun getMediaStream(id: Int): MediaStream = vodApi.getMediaStream(id)
    override suspend fun getCredits(id: Int): List<Credit> = vodApi.getCredits(id)
    override suspend fun getRelated(id: Int): MixedContent = vodApi.getRelated(id)
}
