/*
 * Fetches content properties by item id and content type in two ways: provideFullProperties
 * returns them as a list, while updateRequiredProperties only loads them for the single-id
 * getters.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.enums.ContentType

/**
 * The getters read what updateRequiredProperties last loaded, by item id.
 */
interface ContentPropertiesRepository {
    suspend fun updateRequiredProperties(ids: List<Int>, contentType: ContentType)
    suspend fun provideFullProperties(ids: List<Int>, contentType: ContentType): List<ContentProperties>
    fun getStreamProgress(id: Int): Long?
    fun getFavouriteStatus(id: Int): Boolean?
    fun getVcloudStatus(id: Int): Boolean?
}
