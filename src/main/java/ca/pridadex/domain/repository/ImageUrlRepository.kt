/*
 * Loads image URL templates and picks program or channel image URLs.
 */
package ca.pridadex.domain.repository

interface ImageUrlRepository {
    suspend fun loadImageTemplateUrls()
    fun getProgramImage(images: List<String>?): String?
    fun getWhiteChannelImage(images: List<String>?): String?
}
