/*
 * Checks the domain helpers on hand-built items and on repositories from the app's Koin graph:
 * whether a program is live or ready to show, its progress and vcloud status, parental
 * restriction, the 20-item show-all trim, and how content properties are applied. Times are set
 * against AppTest's fixed now, except where a check compares with the current clock, which uses
 * ZonedDateTime.now().
 */
package ca.pridadex

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.dto.Schedule
import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.utils.isLiveTv
import ca.pridadex.domain.utils.isReadyForShowing
import ca.pridadex.domain.utils.provideIsRestricted
import ca.pridadex.domain.utils.provideProgress
import ca.pridadex.domain.utils.provideVcloudStatus
import ca.pridadex.domain.utils.setContentProperties
import ca.pridadex.domain.utils.subListIfPossibleAndAddShowAll
import ca.pridadex.domain.utils.toProgramItem
import ca.pridadex.generated.ServerStore
import ca.pridadex.interfaces.ParentalControlPersistence
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class DomainRulesTest : AppTest() {

    /**
     * The end time is start plus length, and null when start is null; scheduleId and channelId go
     * into the Schedule.
     */
    private fun guideItem(start: ZonedDateTime?, length: Int? = 60, scheduleId: Int = 101, channelId: Int = 1, totalItems: Int? = null) =
        ProgramGuideItem(programId = 1, recentAirTime = Schedule(scheduleId, channelId, start), length = length,
            startTime = start, endTime = start?.plusMinutes(length?.toLong() ?: 0), totalItems = totalItems)

    @Test
    fun liveNowOrNot() {
        // A program that started 10 minutes ago for 60 minutes is live; one starting in 10
        // minutes, one that ended 10 minutes ago, or one with no start is not.
        assertEquals(listOf(true, false, false, false), listOf(
            guideItem(now.minusMinutes(10)), guideItem(now.plusMinutes(10)), guideItem(now.minusMinutes(70)), guideItem(null)
        ).map { it.isLiveTv() })
    }

    @Test
    fun progressWhileLiveAndFromStoredSeconds() = run {
        // 15 of 60 minutes elapsed gives 25; a fresh now keeps the elapsed time at 15 minutes
        // however long the class has run.
        assertEquals(25, provideProgress(true, Schedule(1, 1, ZonedDateTime.now().minusMinutes(15)), 60))
        ServerStore.watchedPositions[ContentType.DVR.value to 101] = 150
        val properties = get<ContentPropertiesRepository>()
        // Loads the stored properties of schedule 101 into the repository that provideProgress
        // then reads.
        properties.updateRequiredProperties(listOf(101), ContentType.DVR)
        // The 150 stored for 101 comes back as 2, and 102, with nothing stored, gives 0.
        assertEquals(2, provideProgress(false, Schedule(101, 1, now), 60, properties))
        assertEquals(0, provideProgress(false, Schedule(102, 1, now), 60, properties))
    }

    @Test
    fun vcloudWindow() = run {
        val now = ZonedDateTime.now()
        // Channels are loaded here, and the properties of 300 and 101 on the next line, so both
        // repositories hold data before the checks.
        val channels = get<ChannelsRepository>().also { it.getAllChannels() }
        val properties = get<ContentPropertiesRepository>().also { it.updateRequiredProperties(listOf(300, 101), ContentType.DVR) }
        fun status(scheduleId: Int, channelId: Int, start: ZonedDateTime, end: ZonedDateTime, guest: Boolean) =
            provideVcloudStatus(Schedule(scheduleId, channelId, start), start, end, properties, channels, guest)
        val ended = now.minusHours(1)
        // As a guest on channel 1, a start 13 minutes ago gives true and 11 minutes ago gives
        // false; a program that ended 25 hours ago gives false and one that ended 23 hours ago
        // gives true; channel 2, without isVCloud, gives false.
        assertEquals(listOf(true, false, false, true, false), listOf(
            status(101, 1, now.minusMinutes(13), now.plusMinutes(30), true),
            status(101, 1, now.minusMinutes(11), now.plusMinutes(30), true),
            status(101, 1, now.minusHours(26), now.minusHours(25), true),
            status(101, 1, now.minusHours(24), now.minusHours(23), true),
            status(102, 2, now.minusHours(2), ended, true)
        ))
        // Signed in, the properties decide: 300 is in vcloudIds and 101 is not.
        assertEquals(listOf(true, false), listOf(
            status(300, 1, now.minusHours(2), ended, false),
            status(101, 1, now.minusHours(2), ended, false)
        ))
    }

    @Test
    fun restrictionByAdvisory() {
        val parentControl = get<ParentControlRepository>()
        val auth = get<AuthRepository>()
        get<ParentalControlPersistence>().saveAdvisoryId(Advisory.PG.id)
        // When not signed in, even an 18+ item is not restricted.
        assertEquals(false, provideIsRestricted(Advisory.EIGHTEEN_PLUS, parentControl, auth))
        signIn()
        // Signed in with PG as the limit, only 18+ is restricted, and a missing advisory is not.
        assertEquals(listOf(true, false, false, false), listOf(Advisory.EIGHTEEN_PLUS, Advisory.PG, Advisory.G, null)
            .map { provideIsRestricted(it, parentControl, auth) })
    }

    @Test
    fun showAllTrimAtTwenty() {
        val images = get<ImageUrlRepository>()
        val auth = get<AuthRepository>()
        fun programs(count: Int, total: Int) = List(count) { guideItem(now, totalItems = total).toProgramItem(images, null, authRepository = auth) }
        // Five loaded items out of a total of 35 are all kept and gain a show-all item, giving 6.
        assertEquals(6, programs(5, 35).subListIfPossibleAndAddShowAll().size)
        // 25 of 25 are cut to 20 plus show-all, while exactly 20 get no extra item.
        assertEquals(21, programs(25, 25).subListIfPossibleAndAddShowAll().size)
        assertEquals(20, programs(20, 20).subListIfPossibleAndAddShowAll().size)
        val onDemand = List(25) { OnDemandItem(id = it) }.subListIfPossibleAndAddShowAll(ContentType.VOD.value, "Popular", 1)
        // On-demand rows mark show-all with id -1 and carry the row title and a total of 25, the
        // list's size.
        assertEquals(listOf(21, -1), listOf(onDemand.size, onDemand.last().id))
        assertEquals(listOf("Popular", 25), listOf(onDemand.last().rowTitle, onDemand.last().totalItems))
        assertEquals(20, List(20) { OnDemandItem(id = it) }.subListIfPossibleAndAddShowAll(ContentType.VOD.value, null).size)
    }

    @Test
    fun setContentPropertiesWithAndWithoutMatch() {
        val item = guideItem(now).toProgramItem(get(), null, authRepository = get())
        item.setContentProperties(listOf(ContentProperties(101, isFavorite = true, watchedPosition = 40)))
        assertEquals(listOf<Any?>(true, 40), listOf(item.favorite, item.progress))
        item.setContentProperties(listOf(ContentProperties(999, isFavorite = true, watchedPosition = 40)))
        // A list without the item's schedule 101 resets favourite to null and progress to 0 on the
        // same item.
        assertEquals(listOf<Any?>(null, 0), listOf(item.favorite, item.progress))
    }

    @Test
    fun readyForShowingOnlyOnceStarted() {
        // The future start uses the current clock, since now.plusMinutes(1) would lie in the past
        // once the class has run for over a minute.
        val starts = listOf(now.minusMinutes(1), ZonedDateTime.now().plusMinutes(1), null)
        assertEquals(listOf(true, false, false), starts.map { guideItem(it).isReadyForShowing() })
        assertEquals(listOf(true, false, false), starts.map {
            MixedContentItem(programId = 1, recentAirTime = Schedule(1, 1, it)).isReadyForShowing()
        })
    }
}
