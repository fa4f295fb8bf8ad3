/*
 * An on-demand item as the screens show it, with loaded extras held apart from the server fields.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentStatus
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.enums.VodType
import java.time.ZonedDateTime

/**
 * The vars are set after loading: image URL, genre names, properties, restriction, the row's
 * total count, and for a "show all" card (id -1) its row title and request type.
 */
data class OnDemandItem(
    val contentType: ContentType = ContentType.VOD,
    val id: Int = 0,
    val episodesCount: Int? = null,
    val length: Int? = null,
    val purchasedTillUTC: ZonedDateTime? = null,
    val seriesName: String? = null,
    val seasonNumber: Int? = null,
    val showType: ShowType? = null,
    val vodType: VodType? = null,
    val topGenreId: Int? = null,
    val seriesDescription: String? = null,
    val seasonDescription: String? = null,
    val shortName: String? = null,
    val shortDescription: String? = null,
    val name: String? = null,
    val episodeNum: Int? = null,
    val containerId: Int? = null,
    val isContainer: Boolean? = null,
    val status: ContentStatus? = null,
    val advisory: Advisory? = null,
    val description: String? = null,
    val trailerVideoId: String? = null,
    val bookmarked: Boolean? = null,
    val date: ZonedDateTime? = null,
    val imageUrls: List<String>? = null,
    val accessOptions: List<String>? = null,
    val genreIds: List<Int>? = null
) {
    /**
     * These body properties take no part in the data class's equals, hashCode, toString or copy,
     * so items differing only here compare equal, and a copied item starts over with these
     * defaults.
     */
    var imageUrl: String? = null
    var genresNames: List<String> = emptyList()
    var favorite: Boolean? = null
    var progress: Int? = null
    /**
     * Stays false, meaning unrestricted, until something sets it.
     */
    var isRestricted: Boolean = false
    /**
     * toOnDemandItems sets this to the page's totalItems, which may be null.
     */
    var totalItems: Int? = null
    var rowTitle: String? = null
    var requestType: Int? = null
}
