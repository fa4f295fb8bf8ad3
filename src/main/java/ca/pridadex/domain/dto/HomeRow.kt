package ca.pridadex.domain.dto

/**
 * One row of the home screen as the server lists it.
 */
data class HomeRow(
    val type: String = "",
    val items: List<MixedContentItem> = emptyList()
)
