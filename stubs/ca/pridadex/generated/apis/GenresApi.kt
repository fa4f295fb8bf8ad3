// Stand-in for the operator server's generated client (not available here): genres from ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.generated.ServerStore
import ca.pridadex.generated.models.ContentGenres

class GenresApi {
    fun getGenres(genreType: Int, vodType: Int?): ContentGenres =
        ServerStore.call { ContentGenres(genres.filter { it.genreType == genreType && (vodType == null || it.vodType == vodType) }) }
}
