// Stand-in for the operator server's generated client (not available here): the home rows in ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.generated.ServerStore

class HomeApi {
    fun getRows(): List<HomeRow> = ServerStore.call { homeRows.toList() }
}
