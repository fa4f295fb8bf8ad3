/*
 * Turns program guide items into UI card models and works out the time-based flags on each card.
 * The mapper toProgramItem looks up the item's channel once from its recent air time, then fills
 * each card field from the item, that channel, the channel list passed in, and the repositories,
 * falling back to defaults when a value is null. Live state and progress, cloud-recording
 * availability and readiness for display all compare stored times with the current time in UTC. A
 * list of finished cards can then be cut down and given a trailing "show all" card, or updated in
 * place with saved favourite and watch-position data.
 */
package ca.pridadex.domain.utils

import ca.pridadex.domain.dto.Channel
import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.dto.Schedule
import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.OnDemandItemType
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

const val VOD_MOCK_CHANNEL_ID = -1

/**
 * True only while the current time lies strictly between the start and start plus length minutes;
 * e.g. start 19:00 with length 30 is live at 19:10 but not at 19:30. With no recent air time or no
 * start time the result is false.
 */
fun ProgramGuideItem.isLiveTv(): Boolean {
    return recentAirTime?.startTime?.let { startTime ->
        val utcNow = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        startTime.withZoneSameInstant(ZoneOffset.UTC).isBefore(utcNow) && startTime
            .withZoneSameInstant(ZoneOffset.UTC).plusMinutes(this.length!!.toLong())
            .isAfter(utcNow)
    } ?: false
}

/**
 * Returns elapsed airtime as a whole percentage of the length: started 30 minutes ago with length
 * 60 gives 1800 / (3600 / 100.0) = 50. The value is not clamped, so it goes below 0 before the
 * start and above 100 after the end. It returns 0 when the start or the length is null.
 */
private fun calculateTimeLineProgress(recentAirTime: Schedule?, length: Int?): Int {
    return recentAirTime?.startTime?.let { startTime ->
        if (length != null) {
            val startInSeconds = startTime.withZoneSameInstant(ZoneOffset.UTC).toInstant().epochSecond
            val durationInSeconds = length * 60L

            val endInSeconds = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC).toInstant().epochSecond
            val timeLine = endInSeconds - startInSeconds

            ((timeLine / (durationInSeconds / 100.0))).toInt()

        } else 0
    } ?: 0
}

/**
 * Live items get a percentage of airtime elapsed. Other items get the stored stream progress
 * converted from seconds to whole minutes, e.g. 150 seconds gives 2. The value is 0 when no
 * repository is given or it has no entry, and -1 is the lookup id when there is no schedule.
 */
fun provideProgress(
    isLive: Boolean,
    recentAirTime: Schedule?,
    length: Int?,
    contentPropertiesRepository: ContentPropertiesRepository? = null
): Int {
    return if (isLive) {
        calculateTimeLineProgress(recentAirTime, length)
    } else {
        return TimeUnit.SECONDS.toMinutes(
            contentPropertiesRepository?.getStreamProgress(recentAirTime?.id ?: -1)
                ?: 0
        ).toInt()
    }
}

/**
 * Looks up the favourite flag by schedule id, using -1 when there is no schedule, and falls back
 * to false without a repository.
 */
fun ProgramGuideItem.provideFavStatus(contentPropertiesRepository: ContentPropertiesRepository? = null): Boolean {
    return contentPropertiesRepository?.getFavouriteStatus(recentAirTime?.id ?: -1) ?: false
}

/**
 * Minutes a program must have been running before isVcloud can report it as available.
 */
const val VCLOUD_AVAILABLE_TIME_IN_MINUTES = 12L

/**
 * Both branches require the channel and timing checks in isVcloud. Outside guest mode the
 * repository must also report true for this schedule id, so a missing schedule id or repository
 * gives false.
 */
fun provideVcloudStatus(
    recentAirTime: Schedule?,
    startTime: ZonedDateTime?,
    endTime: ZonedDateTime?,
    contentPropertiesRepository: ContentPropertiesRepository?,
    channelRepository: ChannelsRepository?,
    isGuestMode: Boolean
): Boolean {
    return if (isGuestMode){
        /** In guest mode the profile's vcloud status is not checked,
         * so the decision is made only by the channel and timings*/
        isVcloud(recentAirTime, startTime, endTime, channelRepository)
    } else {
        val isVcloud = isVcloud(recentAirTime, startTime, endTime, channelRepository)
        return isVcloud && contentPropertiesRepository?.getVcloudStatus(
            recentAirTime?.id ?: return false
        ) == true
    }
}

/**
 * Start time formatted as hours and minutes in the device's time zone; null when there is no start
 * time.
 */
fun Schedule.provideSubTitle(): String? {
    return startTime?.let {
        it.withZoneSameInstant(ZoneId.systemDefault()).format(
            DateTimeFormatter.ofPattern("HH:mm")
        )
    }
}

/**
 * Restriction is only evaluated when the advisory and both repositories are present; otherwise the
 * item is treated as unrestricted.
 */
fun provideIsRestricted(
    advisory: Advisory?,
    parentControlRepository: ParentControlRepository?,
    authRepository: AuthRepository?
) = if (parentControlRepository != null && authRepository != null && advisory != null) {
    advisory.isRestricted(parentControlRepository, authRepository)
} else false

/**
 * Passing isVcloud skips the cloud-status calculation. The short title prefers the full name when
 * isShowTime or isCarouselItem is set. The item's advisory wins over the channel's, and the same
 * choice feeds both primaryAdvisory and isRestricted. Restart needs both the channel and the item
 * to allow it.
 */
fun ProgramGuideItem.toProgramItem(
    imageUrlRepository: ImageUrlRepository,
    channels: List<Channel>?,
    contentPropertiesRepository: ContentPropertiesRepository? = null,
    channelRepository: ChannelsRepository? = null,
    parentControlRepository: ParentControlRepository? = null,
    authRepository: AuthRepository,
    isShowTime: Boolean = false,
    totalItems: Int? = null,
    isCarouselItem: Boolean = false,
    isVcloud: Boolean? = null
): ProgramItemUIModel {
    // A missing schedule gives channel id -1; the same lookup's channel supplies images, advisory,
    // name and flags below.
    val channelId = this.recentAirTime?.channelID ?: -1
    val channel = channelRepository?.getChannel(channelId)
    val channelImages = channel?.images

    return ProgramItemUIModel(
        scheduleId = this.recentAirTime?.id ?: -1,
        channelId = channelId,
        programId = this.programId ?: Int.MIN_VALUE,
        programImageUrl = imageUrlRepository.getProgramImage(this.images),
        channelImageUrl = imageUrlRepository.getWhiteChannelImage(channelImages)
            ?: channels?.firstOrNull { it.id == this.recentAirTime?.channelID }?.logoUrl,
        shortTitle = provideShortTitle(this.name, this.shortName, isShowTime || isCarouselItem),
        title = this.name ?: "",
        subTitle = this.recentAirTime?.provideSubTitle(),
        progress = provideProgress(
            this.isLiveTv(),
            this.recentAirTime,
            this.length,
            contentPropertiesRepository
        ),
        isLiveTv = this.isLiveTv(),
        isCloud = isVcloud ?: provideVcloudStatus(
            this.recentAirTime,
            this.startTime,
            this.endTime,
            contentPropertiesRepository,
            channelRepository,
            authRepository.isGuestMode
        ),
        shortDescription = provideShortDescription(this.description, this.shortDescription),
        longDescription = this.description ?: "",
        contentType = ContentType.DVR,
        favorite = this.provideFavStatus(contentPropertiesRepository),
        type = this.type,
        primaryAdvisory = this.advisory ?: channel?.advisory,
        length = this.length,
        startTime = this.recentAirTime?.startTime,
        isContainer = isContainer ?: false,
        episodeId = this.episodeNum,
        isShowTime = isShowTime,
        totalItems = totalItems ?: this.totalItems ?: 0,
        isRestartAble = channel?.isRestartAvailable == true && this.isRestartAvailable == true,
        isRestricted = provideIsRestricted(
            this.advisory ?: channel?.advisory,
            parentControlRepository,
            authRepository
        ),
        station = channel?.name,
        isAvailableInTiers = this.accessOptions.isTiersSuccess(this.status, authRepository),
        seriesDescription = this.seriesDescription,
        seasonDescription = this.seasonDescription,
        isDA = channel?.isDescriptiveAudio == true,
        qualifierDescription = this.qualifierDA == true
    )
}


/**
 * Gives true only when the channel has a DVR window and cloud recording enabled, the program
 * started more than VCLOUD_AVAILABLE_TIME_IN_MINUTES ago, and now is still before the end time
 * plus the window in hours. For example, an end of 20:00 with a window of 3 stays available until
 * 23:00.
 */
private fun isVcloud(
    recentAirTime: Schedule?,
    startTime: ZonedDateTime?,
    endTime: ZonedDateTime?,
    channelRepository: ChannelsRepository?
): Boolean {
    val channelId = recentAirTime?.channelID ?: return false
    val channel = channelRepository?.getChannel(channelId)
    // A channel without a DVR window, or one that cannot be found, is never cloud-available.
    val absoluteDvrWindowDuration = channel?.dvrWindow ?: return false

    val isStartedForLongerThanVcloudAvailableTime = startTime?.withZoneSameInstant(ZoneOffset.UTC)
        ?.plusMinutes(VCLOUD_AVAILABLE_TIME_IN_MINUTES)
        ?.isBefore(ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)) ?: false
    if (
        channel.isVCloud != true ||
        !isStartedForLongerThanVcloudAvailableTime ||
        endTime == null
    )
        return false

    return endTime.withZoneSameInstant(ZoneOffset.UTC).plusHours(absoluteDvrWindowDuration.toLong())
        .isAfter(
            ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        )
}

/**
 * Prefers the short description, then the full one, then an empty string.
 */
fun provideShortDescription(description: String?, shortDescription: String?): String =
    shortDescription ?: description ?: ""

/**
 * For example, name "Evening News" with shortName "News" gives "News" normally and "Evening News"
 * when isShowTime is true.
 */
fun provideShortTitle(name: String?, shortName: String?, isShowTime: Boolean = false): String {
    return if (isShowTime) {
        name ?: shortName ?: ""
    } else {
        shortName ?: name ?: ""
    }
}

/**
 * Maps each item with the defaults for isShowTime, totalItems, isCarouselItem and isVcloud, so
 * cloud status is always calculated here.
 */
fun List<ProgramGuideItem>.toProgramItems(
    imageUrlRepository: ImageUrlRepository,
    channels: List<Channel>?,
    contentPropertiesRepository: ContentPropertiesRepository? = null,
    channelsRepository: ChannelsRepository? = null,
    parentControlRepository: ParentControlRepository? = null,
    authRepository: AuthRepository
): List<ProgramItemUIModel> {
    return this.map {
        it.toProgramItem(
            imageUrlRepository,
            channels,
            contentPropertiesRepository,
            channelsRepository,
            parentControlRepository,
            authRepository
        )
    }
}


/**
 * Trimming depends on the first card's totalItems, not on the list's size, so an empty list or one
 * whose first total is at or below SHOW_ALL_LIMIT comes back unchanged. Otherwise at most
 * SHOW_ALL_LIMIT cards are kept, followed by one container card that carries the first card's
 * total.
 */
fun List<ProgramItemUIModel>.subListIfPossibleAndAddShowAll(): List<ProgramItemUIModel> {
    var newList: List<ProgramItemUIModel> = this
    if ((this.firstOrNull()?.totalItems ?: 0) > SHOW_ALL_LIMIT) {
        val firstCard = this.subList(0, if (SHOW_ALL_LIMIT >= this.size) this.size else SHOW_ALL_LIMIT).toMutableList()
        // "Show all" placeholder card appended after the first 20 items
        firstCard.add(
            ProgramItemUIModel(
                scheduleId = -1,
                channelId = -1,
                programId = -1,
                programImageUrl = "",
                channelImageUrl = "",
                shortTitle = "",
                title = "",
                subTitle = "",
                progress = 0,
                isLiveTv = false,
                isCloud = false,
                shortDescription = "",
                longDescription = "",
                contentType = ContentType.DVR,
                favorite = false,
                type = OnDemandItemType.PROGRAM,
                primaryAdvisory = null,
                length = 0,
                startTime = null,
                isContainer = true,
                episodeId = null,
                isShowTime = false,
                totalItems = this.first().totalItems,
                isRestartAble = false,
                isRestricted = false,
                station = null,
                isAvailableInTiers = true,
                seriesDescription = null,
                seasonDescription = null,
                isDA = false,
                qualifierDescription = false

            )
        )
        newList = firstCard.toList()
    }
    return newList
}

fun ProgramItemUIModel.getLengthStringFormat(): String = this.length?.lengthInMinutesToString() ?: ""

/**
 * Mutates the card in place using the first property whose id equals the scheduleId. With no
 * match, favourite becomes null and progress becomes 0.
 */
fun ProgramItemUIModel.setContentProperties(properties: List<ContentProperties>) {
    val property = properties.firstOrNull { this.scheduleId == it.id }
    this.favorite = property?.isFavorite
    this.progress = property?.watchedPosition ?: 0
}

/**
 * Needs a program id, a recent air time with an id, and a start time at or before now. Items with
 * no start time or a future start are not ready.
 */
fun ProgramGuideItem.isReadyForShowing(): Boolean {
    val isProgramIdNotNull = programId != null
                && recentAirTime != null
                && recentAirTime?.id != null
    return isProgramIdNotNull && (recentAirTime?.startTime?.withZoneSameInstant(ZoneOffset.UTC)
        ?.isBefore(
            ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        ) ?: false || recentAirTime?.startTime?.withZoneSameInstant(ZoneOffset.UTC)
        ?.isEqual(
            ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
        ) ?: false)
}
