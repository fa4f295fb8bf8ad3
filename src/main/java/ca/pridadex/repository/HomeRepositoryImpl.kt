/*
 * Fetches the home rows once and reuses them until clearHomeCache. A failed fetch stores nothing,
 * so the next call tries again.
 */
package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.domain.repository.HomeRepository

class HomeRepositoryImpl(private val apiManager: ApiManager) : HomeRepository {

    private var rows: List<HomeRow>? = null

    override suspend fun getHomeRows(): List<HomeRow> = rows ?: apiManager.homeApi().getHomeRows().also { rows = it }

    override fun clearHomeCache() {
        rows = null
    }
}
