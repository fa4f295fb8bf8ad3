package ca.pridadex.domain.dto

/**
 * What the server keeps for the user on one item: watchedPosition is in seconds.
 */
data class ContentProperties(
    val id: Int = 0,
    val isFavorite: Boolean? = null,
    val watchedPosition: Int? = null,
    val isVcloud: Boolean? = null
)
