/*
 * Passes the id list and content type straight to the generated client; an empty list or repeated
 * ids go through exactly as given.
 */
package ca.pridadex.api.implementations.properties

import ca.pridadex.api.PropertiesApi
import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.enums.ContentType

class PropertiesApiImpl(
    private val propertiesApi: ca.pridadex.generated.apis.PropertiesApi
) : PropertiesApi {
    override suspend fun getProperties(ids: List<Int>, contentType: ContentType): List<ContentProperties> =
        propertiesApi.getProperties(ids, contentType)
}
