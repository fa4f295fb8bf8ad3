/*
 * Turns a generated Genre into a ContentGenre: a null name becomes empty, and an unmatched vodType
 * code becomes null.
 */
package ca.pridadex.api.implementations.utils

import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.enums.VodType
import ca.pridadex.generated.models.Genre

fun Genre.toAppDto(): ContentGenre = ContentGenre(
    id = id,
    name = name.orEmpty(),
    childrenIDs = childrenIDs,
    orderNumber = orderNumber,
    vodType = VodType.entries.find { it.value == vodType }
)
