package ca.pridadex.domain.dto

/**
 * URL templates in which "{path}" stands for an image's path.
 */
data class ImageTemplates(
    val programImage: String? = null,
    val whiteChannelLogo: String? = null
)
