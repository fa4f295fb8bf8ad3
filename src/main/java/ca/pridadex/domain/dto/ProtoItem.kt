/*
 * Identifies one item by content type and id, the form favourites add and delete take.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.ContentType

data class ProtoItem(val contentType: ContentType, val id: Int)
