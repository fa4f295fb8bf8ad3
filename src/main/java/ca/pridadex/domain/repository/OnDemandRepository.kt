/*
 * Serves the on-demand catalogue. Each row query takes a show-type filter, and getByGenre also
 * takes a genre id. The last three calls take one item id and give its stream, its credits or its
 * related items.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ShowType

/**
 * The on-demand catalogue's rows; a null show type is every type.
 */
interface OnDemandRepository {
    suspend fun getNewReleases(showType: ShowType?): List<OnDemandItem>
    suspend fun getMostPopular(showType: ShowType?): List<OnDemandItem>
    suspend fun getRecommendations(showType: ShowType?): List<OnDemandItem>
    suspend fun getFeatured(showType: ShowType?): List<OnDemandItem>
    suspend fun getByGenre(genreId: Int, showType: ShowType?): List<OnDemandItem>
    suspend fun getWatching(showType: ShowType?): List<OnDemandItem>
    suspend fun getWatched(showType: ShowType?): List<OnDemandItem>
    /**
     * Ids of the genres that have content; ProvideVodGenresUseCaseImpl keeps only the genres whose
     * id is in this set.
     */
    suspend fun getGenreIdsWithContent(): Set<Int>
    suspend fun getMediaStream(id: Int): MediaStream
    suspend fun getCredits(id: Int): List<Credit>
    suspend fun getRelated(id: Int): List<OnDemandItem>
}
