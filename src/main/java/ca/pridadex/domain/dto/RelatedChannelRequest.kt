/*
 * Bundles the three arguments ChannelApiImpl hands to the related-channels call.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.RelatedChannelType

data class RelatedChannelRequest(
    val type: RelatedChannelType,
    val relatedId: Int,
    val onlyAvailable: Boolean
)
