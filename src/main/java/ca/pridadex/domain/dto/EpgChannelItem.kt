/*
 * A channel as a guide row needs it; no field has a default, so every one must be passed.
 */
package ca.pridadex.domain.dto

data class EpgChannelItem(
    val id: Int,
    val number: Int?,
    val channelImage: String?,
    val isAvailable: Boolean,
    val isFavourites: Boolean,
    val isVcloud: Boolean,
    val genres: List<Int>?,
    val isDescriptiveAudio: Boolean?
)
