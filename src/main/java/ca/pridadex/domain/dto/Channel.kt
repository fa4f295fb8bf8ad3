package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.Advisory

/**
 * images are the image paths that ImageUrlRepository puts into its URL templates.
 */
data class Channel(
    val id: Int = 0,
    val number: Int? = null,
    val name: String? = null,
    val images: List<String>? = null,
    val logoUrl: String? = null,
    val contentGenres: List<Int>? = null,
    val advisory: Advisory? = null,
    val isVCloud: Boolean? = null,
    val dvrWindow: Int? = null,
    val isRestartAvailable: Boolean? = null,
    val isDescriptiveAudio: Boolean? = null
)
