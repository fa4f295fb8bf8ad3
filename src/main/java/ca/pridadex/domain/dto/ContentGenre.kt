/*
 * A genre as the app uses it; its three vars count in equals and hashCode.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.VodType

data class ContentGenre(
    val id: Int,
    var name: String,
    val childrenIDs: List<Int>? = null,
    val orderNumber: Int? = null,
    var channelName: String? = null,
    var vodType: VodType? = null
)
