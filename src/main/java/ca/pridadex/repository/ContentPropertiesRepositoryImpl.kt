/*
 * Keeps content properties by id after fetching them from the server in batches. The three getters
 * read only this map, so they return null for any id that updateRequiredProperties has not yet
 * loaded.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.repository.ContentPropertiesRepository

class ContentPropertiesRepositoryImpl(private val apiManager: ApiManager) : ContentPropertiesRepository {

    private val properties = mutableMapOf<Int, ContentProperties>()

    override suspend fun updateRequiredProperties(ids: List<Int>, contentType: ContentType) {
        // An empty id list makes no request.
        if (ids.isEmpty()) return
        // A repeated id overwrites its entry; ids the server leaves out keep their old entry.
        provideFullProperties(ids, contentType).forEach { properties[it.id] = it }
    }

    override suspend fun provideFullProperties(ids: List<Int>, contentType: ContentType): List<ContentProperties> =
        apiManager.propertiesApi().getProperties(ids, contentType)

    override fun getStreamProgress(id: Int): Long? = properties[id]?.watchedPosition?.toLong()

    override fun getFavouriteStatus(id: Int): Boolean? = properties[id]?.isFavorite

    override fun getVcloudStatus(id: Int): Boolean? = properties[id]?.isVcloud
}
