/*
 * Asks the generated client for image templates on every call; nothing is cached here.
 */
package ca.pridadex.api.implementations.images

import ca.pridadex.api.ImagesApi
import ca.pridadex.domain.dto.ImageTemplates

class ImagesApiImpl(
    private val imagesApi: ca.pridadex.generated.apis.ImagesApi
) : ImagesApi {
    override suspend fun getImageTemplates(): ImageTemplates = imagesApi.getTemplates()
}
