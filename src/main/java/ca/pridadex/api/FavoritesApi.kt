/*
 * Reads and edits the user's favourites: channel ids in one call, programs and on-demand items
 * page by page, and batch add or delete of ProtoItems.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.dto.ProtoItem

interface FavoritesApi {
    suspend fun getFavouritesChannelsIds(): List<Int>
    suspend fun getFavouritesPrograms(nextPage: Int, pageSize: Int): MixedContent
    suspend fun getFavouritesOnDemand(nextPage: Int, pageSize: Int): MixedContent
    suspend fun addToFavourites(items: List<ProtoItem>)
    suspend fun deleteFromFavourites(items: List<ProtoItem>)
}
