/*
 * A playable stream; url may be null, and trick mode defaults to on.
 */
package ca.pridadex.domain.dto

data class MediaStream(
    val url: String? = null,
    val isTrickModeActive: Boolean = true
)
