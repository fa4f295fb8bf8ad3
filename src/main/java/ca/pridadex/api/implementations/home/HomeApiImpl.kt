/*
 * Returns the generated home client's rows unchanged, with no caching or reordering.
 */
package ca.pridadex.api.implementations.home

import ca.pridadex.api.HomeApi
import ca.pridadex.domain.dto.HomeRow

class HomeApiImpl(
    private val homeApi: ca.pridadex.generated.apis.HomeApi
) : HomeApi {
    override suspend fun getHomeRows(): List<HomeRow> = homeApi.getRows()
}
