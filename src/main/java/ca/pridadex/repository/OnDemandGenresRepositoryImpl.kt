/*
 * Fetches all on-demand genres once and keeps them for this object's life. A failed fetch stores
 * nothing, so the next call retries.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.repository.OnDemandGenresRepository

class OnDemandGenresRepositoryImpl(private val apiManager: ApiManager) : OnDemandGenresRepository {

    private var genres: List<ContentGenre>? = null

    override suspend fun getAllVodGenres(): List<ContentGenre> =
        genres ?: apiManager.genresApi().getAllVodGenres().also { genres = it }
}
