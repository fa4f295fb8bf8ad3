// Stand-in for the operator server's generated client (not available here): image URL templates from ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.ImageTemplates
import ca.pridadex.generated.ServerStore

class ImagesApi {
    fun getTemplates(): ImageTemplates = ServerStore.call { imageTemplates }
}
