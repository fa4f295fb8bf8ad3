/*
 * loadImageTemplateUrls replaces the default templates with the server's, and both getters then go
 * through fill.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ImageTemplates
import ca.pridadex.domain.repository.ImageUrlRepository

/**
 * Puts an item's first image path into the server's URL templates; null until they are loaded.
 */
class ImageUrlRepositoryImpl(private val apiManager: ApiManager) : ImageUrlRepository {

    private var templates = ImageTemplates()

    override suspend fun loadImageTemplateUrls() {
        templates = apiManager.imagesApi().getImageTemplates()
    }

    override fun getProgramImage(images: List<String>?): String? = fill(templates.programImage, images)

    override fun getWhiteChannelImage(images: List<String>?): String? = fill(templates.whiteChannelLogo, images)

    private fun fill(template: String?, images: List<String>?): String? {
        // A null or empty image list returns null before the template is read.
        val path = images?.firstOrNull() ?: return null
        // Replaces every occurrence of the placeholder. For example, template "img/{path}.jpg"
        // with images ["a", "b"] gives "img/a.jpg", and a null template gives null.
        return template?.replace(PATH, path)
    }

    companion object {
        const val PATH = "{path}"
    }
}
