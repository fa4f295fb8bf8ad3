/*
 * Loads genre lists for separate content catalogues; only getSvodSubGenres takes an argument, the
 * channel id whose sub-genres it asks for.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.ContentGenre

interface GenresApi {
    suspend fun getSvodChannels(): List<ContentGenre>
    suspend fun getSvodSubGenres(channelId: Int): List<ContentGenre>
    suspend fun getSvodGenres(): List<ContentGenre>
    suspend fun getCraveTvGenres(): List<ContentGenre>
    suspend fun getLiveTvGenres(): List<ContentGenre>
    suspend fun getVCloudGenres(): List<ContentGenre>
    suspend fun getAllVodGenres(): List<ContentGenre>
}
