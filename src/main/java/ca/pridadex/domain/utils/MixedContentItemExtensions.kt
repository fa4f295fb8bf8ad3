/*
 * Converts MixedContentItem records into UI and on-demand models, fetches their content properties
 * in batches by content type, and checks whether an item's latest airing has started.
 * toProgramItem merges the item's own fields with channel details, which it looks up by the
 * channel ID of the recent airing. It resolves images, advisory, restart and restriction flags
 * through the repositories and helpers it is given. toOnDemandItem copies fields, getProperties
 * groups a list by content type before querying, and isReadyForShowing reads only the item and the
 * current clock.
 */
package ca.pridadex.domain.utils

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun MixedContentItem.toProgramItem(
    imageUrlRepository: ImageUrlRepository, contentPropertiesRepository: ContentPropertiesRepository? = null,
    channelRepository: ChannelsRepository? = null,
    parentControlRepository: ParentControlRepository? = null, authRepository: AuthRepository
): ProgramItemUIModel {
    val programID = this.programId
    val channelID = this.recentAirTime?.channelID
    // The channel lookup is skipped when the item has no recent airing or that airing has no
    // channel ID, so every value derived from the channel below stays null.
    val channelDetails = if(channelID != null) channelRepository?.getChannel(channelID) else null
    // The item's own advisory wins and the channel's advisory is only a fallback. This merged
    // value feeds isRestricted, while primaryAdvisory below keeps only the item's own advisory.
    val advisory = this.advisory ?: channelDetails?.advisory
    val channelImages = channelDetails?.images
    val programImagePath = imageUrlRepository.getProgramImage(this.images)
    val channelWhiteLogo = imageUrlRepository.getWhiteChannelImage(channelImages)
    // Missing channel or program IDs become Int.MIN_VALUE rather than null. Restart is offered
    // only when both the channel and the item report true; a null on either side gives false.
    return ProgramItemUIModel(scheduleId = this.id,
        channelId = channelID ?: Int.MIN_VALUE,
        programId = programID ?: Int.MIN_VALUE,
        programImageUrl = programImagePath,
        channelImageUrl = channelWhiteLogo,
        shortTitle = provideShortTitle(this.name, this.shortName, false),
        title = this.name ?: "",
        subTitle = this.recentAirTime?.provideSubTitle(),
        progress = provideProgress(this.isLive, this.recentAirTime, this.length, contentPropertiesRepository),
        isLiveTv = this.isLive,
        isCloud = provideVcloudStatus(recentAirTime = this.recentAirTime, startTime = this.startTime, endTime = this.endTime, contentPropertiesRepository = contentPropertiesRepository, channelRepository = channelRepository, isGuestMode = authRepository.isGuestMode),
        shortDescription = provideShortDescription(this.description, this.shortDescription),
        longDescription = this.description,
        contentType = this.contentType,
        favorite = this.bookmarked,
        type = this.type,
        primaryAdvisory = this.advisory,
        length = this.length,
        startTime = this.startTime,
        isContainer = this.isContainer ?: false,
        episodeId = this.episodeNum,
        isShowTime = false,
        totalItems = 0,
        isRestartAble = channelDetails?.isRestartAvailable == true && this.isRestartAvailable == true,
        isRestricted = provideIsRestricted(advisory, parentControlRepository, authRepository), station = channelDetails?.name,
        isAvailableInTiers = this.accessOptions.isTiersSuccess(this.status, authRepository),
        seriesDescription = this.seriesDescription,
        seasonDescription = this.seasonDescription,
        isDA = channelDetails?.isDescriptiveAudio == true,
        qualifierDescription = this.qualifierDA == true
    )
}

/**
 * Copies fields one to one; containerID, itemDate, images and contentGenres are passed under the
 * OnDemandItem parameter names containerId, date, imageUrls and genreIds.
 */
fun MixedContentItem.toOnDemandItem(): OnDemandItem {
    return OnDemandItem(
        contentType = this.contentType,
        id = this.id,
        episodesCount = this.episodesCount,
        length = this.length,
        purchasedTillUTC = this.purchasedTillUTC,
        seriesName = this.seriesName,
        seasonNumber = this.seasonNumber,
        showType = this.showType,
        vodType = this.vodType,
        topGenreId = this. topGenreId,
        seriesDescription = this.seriesDescription,
        seasonDescription = this. seasonDescription,
        shortName = this.shortName,
        shortDescription = this.shortDescription,
        name = this.name,
        episodeNum = this.episodeNum,
        containerId = this.containerID,
        isContainer = this.isContainer,
        status = this.status,
        advisory = this.advisory,
        description = this.description,
        trailerVideoId = this.trailerVideoId,
        bookmarked = this.bookmarked,
        date = this.itemDate,
        imageUrls = this.images,
        accessOptions = this.accessOptions,
        genreIds = this.contentGenres
    )
}

/**
 * Makes one provideFullProperties call per distinct content type rather than per item. For
 * example, items of types A, B, A lead to two calls: one with the two A ids and one with the B id.
 * Results are joined in the hash set's iteration order, not in the input order.
 */
suspend fun List<MixedContentItem>.getProperties(contentPropertiesRepository: ContentPropertiesRepository): List<ContentProperties>? {
    // The runSafety result is unwrapped with getOrNull, so a failed run comes back as null instead
    // of a partial list.
    return runSafety {
        val types = hashSetOf<ContentType>()
        this.forEach { programItem ->
            types.add(programItem.contentType)
        }
        val properties = mutableListOf<ContentProperties>()
        types.forEach { contentType ->
            val ids = this.filter { programItem ->
                programItem.contentType == contentType
            }.map {
                programItem -> programItem.id
            }
            val typedProperties = contentPropertiesRepository.provideFullProperties(ids, contentType)
            properties.addAll(typedProperties)
        }
        // Returns a read-only copy of the accumulated list as the block's value.
        properties.toList()
    }.getOrNull()
}

fun MixedContentItem.isReadyForShowing(): Boolean {
    // An item is ready only when it has a program ID and a recent airing with an ID, and that
    // airing starts at or before now. Converting both times to UTC leaves the instant comparison
    // unchanged, and a null start time yields false.
    return if (this.programId == null || this.recentAirTime == null || this.recentAirTime?.id == null) false
    else {
        (this.recentAirTime?.startTime?.withZoneSameInstant(ZoneOffset.UTC)?.isBefore(
            ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        ) ?: false || this.recentAirTime?.startTime?.withZoneSameInstant(ZoneOffset.UTC)?.isEqual(
            ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        ) ?: false)
    }
}
