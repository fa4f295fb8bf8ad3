package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentStatus
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.OnDemandItemType
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.enums.VodType
import java.time.ZonedDateTime

/**
 * A program or an on-demand item as the server lists it. accessOptions are the tiers that open it.
 */
data class MixedContentItem(
    val id: Int = 0,
    val programId: Int? = null,
    val contentType: ContentType = ContentType.VOD,
    val type: OnDemandItemType? = null,
    val recentAirTime: Schedule? = null,
    val name: String? = null,
    val shortName: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val images: List<String>? = null,
    val length: Int? = null,
    val isLive: Boolean = false,
    val startTime: ZonedDateTime? = null,
    val endTime: ZonedDateTime? = null,
    val advisory: Advisory? = null,
    val bookmarked: Boolean? = null,
    val isContainer: Boolean? = null,
    val episodeNum: Int? = null,
    val isRestartAvailable: Boolean? = null,
    val accessOptions: List<String>? = null,
    val status: ContentStatus? = null,
    val seriesDescription: String? = null,
    val seasonDescription: String? = null,
    val qualifierDA: Boolean? = null,
    val episodesCount: Int? = null,
    val purchasedTillUTC: ZonedDateTime? = null,
    val seriesName: String? = null,
    val seasonNumber: Int? = null,
    val showType: ShowType? = null,
    val vodType: VodType? = null,
    val topGenreId: Int? = null,
    val containerID: Int? = null,
    val trailerVideoId: String? = null,
    val itemDate: ZonedDateTime? = null,
    val contentGenres: List<Int>? = null
)
