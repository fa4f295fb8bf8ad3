/*
 * Serves on-demand catalogue rows, each narrowed by an optional show type, plus one item's stream,
 * credits and related items, and the ids of genres that have content. Passing null as showType
 * asks for the row without that filter.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.enums.ShowType

interface VodApi {
    suspend fun getNewReleases(showType: ShowType?): MixedContent
    suspend fun getMostPopular(showType: ShowType?): MixedContent
    suspend fun getRecommendations(showType: ShowType?): MixedContent
    suspend fun getFeatured(showType: ShowType?): MixedContent
    suspend fun getByGenre(genreId: Int, showType: ShowType?): MixedContent
    suspend fun getWatching(showType: ShowType?): MixedContent
    suspend fun getWatched(showType: ShowType?): MixedContent
    suspend fun getGenreIdsWithContent(): Set<Int>
    suspend fun getMediaStream(id: Int): MediaStream
    suspend fun getCredits(id: Int): List<Credit>
    suspend fun getRelated(id: Int): MixedContent
}
