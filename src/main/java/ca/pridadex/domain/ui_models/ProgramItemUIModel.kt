package ca.pridadex.domain.ui_models

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.OnDemandItemType
import java.time.ZonedDateTime

/**
 * progress is in percent while live and in minutes watched otherwise.
 */
data class ProgramItemUIModel(
    val scheduleId: Int,
    val channelId: Int,
    val programId: Int,
    val programImageUrl: String?,
    val channelImageUrl: String?,
    val shortTitle: String,
    val title: String,
    val subTitle: String?,
    var progress: Int,
    val isLiveTv: Boolean,
    val isCloud: Boolean,
    val shortDescription: String,
    val longDescription: String?,
    val contentType: ContentType,
    var favorite: Boolean?,
    val type: OnDemandItemType?,
    val primaryAdvisory: Advisory?,
    val length: Int?,
    val startTime: ZonedDateTime?,
    val isContainer: Boolean,
    val episodeId: Int?,
    val isShowTime: Boolean,
    val totalItems: Int,
    val isRestartAble: Boolean,
    val isRestricted: Boolean,
    val station: String?,
    val isAvailableInTiers: Boolean,
    val seriesDescription: String?,
    val seasonDescription: String?,
    val isDA: Boolean,
    val qualifierDescription: Boolean
)
