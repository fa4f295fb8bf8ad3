// Stand-in for the operator server's generated client (not available here): the user's content properties from ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.generated.ServerStore

class PropertiesApi {
    fun getProperties(ids: List<Int>, contentType: ContentType): List<ContentProperties> = ServerStore.call {
        ids.distinct().map { id ->
            ContentProperties(
                id = id,
                isFavorite = ProtoItem(contentType, id) in favourites,
                watchedPosition = watchedPositions[contentType.value to id],
                isVcloud = id in vcloudIds
            )
        }
    }
}
