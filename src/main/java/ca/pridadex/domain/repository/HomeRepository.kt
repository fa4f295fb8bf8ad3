/*
 * Gives the home screen's rows and clears their cache.
 */
package ca.pridadex.domain.repository

import ca.pridadex.domain.dto.HomeRow

interface HomeRepository {
    suspend fun getHomeRows(): List<HomeRow>
    fun clearHomeCache()
}
