/*
 * Genre kinds; GenresApiImpl sends value, so PROGRAM_GENRE_TYPE goes out as 2.
 */
package ca.pridadex.domain.enums

enum class GenreType(val value: Int) {
    TV_GENRE_TYPE(1), PROGRAM_GENRE_TYPE(2), VOD_GENRE_TYPE(3)
}
