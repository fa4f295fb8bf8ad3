/*
 * Maps each favourites call onto the generated client's shorter-named method, passing page
 * numbers, page sizes and item lists through untouched.
 */
package ca.pridadex.api.implementations.favorites

import ca.pridadex.api.FavoritesApi
import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.dto.ProtoItem

class FavoritesApiImpl(
    private val favoritesApi: ca.pridadex.generated.apis.FavoritesApi
) : FavoritesApi {
    override suspend fun getFavouritesChannelsIds(): List<Int> = favoritesApi.getChannelIds()

    override suspend fun getFavouritesPrograms(nextPage: Int, pageSize: Int): MixedContent =
        favoritesApi.getPrograms(nextPage, pageSize)

    override suspend fun getFavouritesOnDemand(nextPage: Int, pageSize: Int): MixedContent =
        favoritesApi.getOnDemand(nextPage, pageSize)

    /**
     * The block body discards whatever the client returns, so a caller learns of a failed add or
     * delete only through a thrown exception.
     */
    override suspend fun addToFavourites(items: List<ProtoItem>) {
        favoritesApi.add(items)
    }

    override suspend fun deleteFromFavourites(items: List<ProtoItem>) {
        favoritesApi.delete(items)
    }
}
