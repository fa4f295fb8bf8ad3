/*
 * Fills in the raw genre request for GenresApiAbstract, sending each enum as its Int code; for
 * example VOD_GENRE_TYPE goes out as 3, and a null vodType stays null.
 */
package ca.pridadex.api.implementations.genres

import ca.pridadex.domain.enums.GenreType
import ca.pridadex.domain.enums.VodType
import ca.pridadex.generated.models.ContentGenres

class GenresApiImpl(genresApi: ca.pridadex.generated.apis.GenresApi) : GenresApiAbstract(genresApi) {
    override suspend fun apiRequestGenre(genreType: GenreType, vodType: VodType?): ContentGenres =
        genresApi.getGenres(genreType.value, vodType?.value)
}
