/*
 * Fetches user properties for several items of one content type in a single call.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.enums.ContentType

interface PropertiesApi {
    suspend fun getProperties(ids: List<Int>, contentType: ContentType): List<ContentProperties>
}
