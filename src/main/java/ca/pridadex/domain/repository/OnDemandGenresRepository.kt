/*
 * Gives every genre of the on-demand catalogue.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.ContentGenre

interface OnDemandGenresRepository {
    suspend fun getAllVodGenres(): List<ContentGenre>
}
