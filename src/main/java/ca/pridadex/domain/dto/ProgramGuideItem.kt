/*
 * A program as the guide shows it, filled from a MixedContentItem by toProgramGuideItems.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentStatus
import ca.pridadex.domain.enums.OnDemandItemType
import java.time.ZonedDateTime

/**
 * vcloud is its only var and the one field toProgramGuideItems leaves null; as a constructor
 * property it still counts in equals and hashCode.
 */
data class ProgramGuideItem(
    val programId: Int? = null,
    val recentAirTime: Schedule? = null,
    val name: String? = null,
    val shortName: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val images: List<String>? = null,
    val length: Int? = null,
    val startTime: ZonedDateTime? = null,
    val endTime: ZonedDateTime? = null,
    val type: OnDemandItemType? = null,
    val advisory: Advisory? = null,
    val isContainer: Boolean? = null,
    val episodeNum: Int? = null,
    val totalItems: Int? = null,
    val isRestartAvailable: Boolean? = null,
    val accessOptions: List<String>? = null,
    val status: ContentStatus? = null,
    val seriesDescription: String? = null,
    val seasonDescription: String? = null,
    val qualifierDA: Boolean? = null,
    var vcloud: Boolean? = null
)
