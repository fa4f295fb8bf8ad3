/*
 * Fetches the list of rows that make up the home screen.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.HomeRow

interface HomeApi {
    suspend fun getHomeRows(): List<HomeRow>
}
