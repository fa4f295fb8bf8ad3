// Stand-in for the operator server's generated model (not available here): one genre.
package ca.pridadex.generated.models

/**
 * parentID 0 is a top-level genre; genreType and vodType hold the app's GenreType / VodType values.
 */
data class Genre(
    val id: Int = 0,
    val parentID: Int? = null,
    val name: String? = null,
    val childrenIDs: List<Int>? = null,
    val orderNumber: Int? = null,
    val genreType: Int = 0,
    val vodType: Int? = null
)
