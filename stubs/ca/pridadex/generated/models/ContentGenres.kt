// Stand-in for the operator server's generated model (not available here): the genres response.
package ca.pridadex.generated.models

data class ContentGenres(val genres: List<Genre>? = null)
