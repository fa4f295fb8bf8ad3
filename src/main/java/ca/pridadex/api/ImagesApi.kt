/*
 * Fetches the URL templates from which image addresses are built.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.ImageTemplates

interface ImagesApi {
    suspend fun getImageTemplates(): ImageTemplates
}
