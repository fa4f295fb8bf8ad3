/*
 * Builds ContentGenre lists for each kind of content from the genre responses that subclasses
 * fetch in apiRequestGenre. Every public method makes its own request, maps each generated genre
 * with toAppDto and turns a null genres field into an empty list. The SVOD methods split one
 * response by parentID, with parent 0 marking top-level channels and any other value a sub-genre.
 * The Crave method also fetches the SVOD sub-genres and folds children into their parents through
 * setupCraveSubGenres, which changes the DTOs it is given in place.
 */
package ca.pridadex.api.implementations.genres

import ca.pridadex.api.GenresApi
import ca.pridadex.api.implementations.utils.toAppDto
import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.enums.GenreType
import ca.pridadex.domain.enums.VodType
import ca.pridadex.generated.models.ContentGenres

abstract class GenresApiAbstract(
    protected val genresApi: ca.pridadex.generated.apis.GenresApi
): GenresApi {

    companion object{
        /**
         * A parentID equal to this marks a top-level genre: getSvodChannels keeps only these,
         * while getSvodGenres and getVCloudGenres drop them.
         */
        const val GENERAL_GENRE_PARENT_ID = 0
    }
    override suspend fun getSvodChannels(): List<ContentGenre> {
        return apiRequestGenre(genreType = GenreType.VOD_GENRE_TYPE, vodType = VodType.SVOD).genres?.filter { contentGenre ->
            contentGenre.parentID == GENERAL_GENRE_PARENT_ID
        }?.map { it.toAppDto() }?.sortedBy { it.orderNumber }.orEmpty()
    }

    /**
     * A channelId of 0 gives the same list as getSvodChannels.
     */
    override suspend fun getSvodSubGenres(channelId: Int): List<ContentGenre> {
        return apiRequestGenre(genreType = GenreType.VOD_GENRE_TYPE, vodType = VodType.SVOD).genres?.filter { contentGenre ->
            contentGenre.parentID == channelId
        }?.map { it.toAppDto() }?.sortedBy { it.orderNumber }.orEmpty()
    }

    override suspend fun getSvodGenres(): List<ContentGenre> {
        val subGenres = apiRequestGenre(genreType = GenreType.VOD_GENRE_TYPE, vodType = VodType.SVOD).genres?.filter { contentGenre ->
            contentGenre.parentID != GENERAL_GENRE_PARENT_ID
        }
        return subGenres?.map {
            it.toAppDto()
        }.orEmpty()
    }

    override suspend fun getCraveTvGenres(): List<ContentGenre> {
        // Sorting by name before expansion puts sub-genres in the order of their parents' names.
        // The getSvodGenres argument is evaluated only when genres is non-null, and then it makes
        // a second request.
        return apiRequestGenre(genreType = GenreType.VOD_GENRE_TYPE, vodType = VodType.CRAVE_TV).genres?.sortedBy { it.name }?.map {
            it.toAppDto()
        }?.setupCraveSubGenres(
            svodSubGenres = getSvodGenres(),
            vodType = VodType.CRAVE_TV
        ).orEmpty()
    }

    override suspend fun getLiveTvGenres(): List<ContentGenre> {
        return apiRequestGenre(genreType = GenreType.TV_GENRE_TYPE, vodType = null).genres?.map { it.toAppDto() }?.toList().orEmpty()
    }

    override suspend fun getVCloudGenres(): List<ContentGenre> {
        val subgenres = apiRequestGenre(genreType = GenreType.PROGRAM_GENRE_TYPE, vodType = null).genres
        return subgenres?.filter { it.parentID != GENERAL_GENRE_PARENT_ID }?.map { it.toAppDto() }.orEmpty()
    }

    override suspend fun getAllVodGenres(): List<ContentGenre> {
        return apiRequestGenre(genreType = GenreType.VOD_GENRE_TYPE, vodType = VodType.SVOD).genres?.map { it.toAppDto() }?.toList().orEmpty()
    }

    // Replaces each Crave genre that has children with its sub-genres (looked up among the Crave
    // genres first, then the SVOD sub-genres), labelled with the parent name; childless genres stay.
    private fun List<ContentGenre>.setupCraveSubGenres(svodSubGenres: List<ContentGenre>, vodType: VodType): List<ContentGenre> {
        val result = mutableListOf<ContentGenre>()
        this.forEach { craveTvGenre ->
            craveTvGenre.childrenIDs?.forEach { id ->
                // A sub-genre already labelled under an earlier parent (channelName set) keeps that label.
                ((this.find { it.id == id } ?: svodSubGenres.find { it.id == id })?.takeIf { it.channelName == null }?.apply {
                    // Inside apply, name is the sub-genre's own name, so channelName keeps it
                    // before the suffix is added; a sub-genre named Comedy under Drama ends up
                    // named "Comedy - (Drama)" with channelName Comedy.
                    channelName = name
                })?.let { subgenre ->
                    subgenre.name = "${subgenre.name} - (${craveTvGenre.name})"
                    subgenre.vodType = vodType

                    result.add(subgenre)
                }
            }
            // Set on every parent, even one whose children replace it.
            craveTvGenre.vodType = vodType
            if (craveTvGenre.childrenIDs.isNullOrEmpty()) {
                result.add(craveTvGenre)
            }
        }
        // distinctBy keeps the first entry for each id, so a genre added both as a sub-genre and
        // as a childless genre appears once.
        return result.toList().distinctBy { it.id }
    }

    /**
     * Called once per public method; vodType is null for the TV and program genre types.
     */
    protected abstract suspend fun apiRequestGenre(genreType: GenreType, vodType: VodType?): ContentGenres
}
