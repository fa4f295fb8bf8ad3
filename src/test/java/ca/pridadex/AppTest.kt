/*
 * Base for tests that use the app's Koin graph and ServerStore's data. fill() loads the store
 * before the first test and again after each test, once Koin is stopped, so every test starts from
 * the same data. get() looks up services, run() blocks on a suspending body after the app's image
 * template job, and signIn() stores credentials directly.
 */
package ca.pridadex

import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.pridadex.billing.AppStoreBilling
import ca.pridadex.domain.dto.Channel
import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.domain.dto.ImageTemplates
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.dto.Schedule
import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.GenreType
import ca.pridadex.domain.enums.VodType
import ca.pridadex.generated.ServerStore
import ca.pridadex.generated.models.Genre
import ca.pridadex.interfaces.UserCredentialsPersistence
import ca.pridadex.phones_tablets_ui.App
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Runs against the started app (its Koin graph) and a server stand-in filled with [fill]'s data,
 * which is in place before the app starts.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {

    /**
     * Reified, so callers can write get<Type>() to look a type up in Koin's global context.
     */
    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun <T> run(block: suspend () -> T): T = runBlocking {
        // Ensures the block never runs before the app's image template job has ended.
        ApplicationProvider.getApplicationContext<App>().imageTemplatesLoading.join()
        block()
    }

    /**
     * Writes the credentials straight to persistence, with no server call; the pair matches the
     * user that fill() adds.
     */
    fun signIn() = get<UserCredentialsPersistence>().saveCredentialsWithSessionId("ann", "secret", "session-1")

    @After
    fun resetApp() {
        // Koin is stopped first so that the next test's app starts a new graph; fill() then
        // restores data a test may have changed.
        stopKoin()
        fill()
    }

    companion object {
        /**
         * Fixed in UTC when the class loads; the programs that fill() adds are placed relative to
         * it.
         */
        val now: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)

        /**
         * The program id is the schedule id plus 1000 (schedule 300 gives 1300), and the end time
         * is the start plus the given minutes.
         */
        fun program(scheduleId: Int, channelId: Int, start: ZonedDateTime, minutes: Int, name: String = "Show $scheduleId") =
            MixedContentItem(id = scheduleId, programId = scheduleId + 1000, contentType = ContentType.DVR, name = name,
                recentAirTime = Schedule(scheduleId, channelId, start), length = minutes, startTime = start,
                endTime = start.plusMinutes(minutes.toLong()), images = listOf("p$scheduleId.png"))

        /**
         * Every on-demand item is in genre 11.
         */
        fun vod(id: Int, advisory: Advisory? = null) = MixedContentItem(id = id, contentType = ContentType.VOD,
            name = "Movie $id", advisory = advisory, contentGenres = listOf(11), images = listOf("v$id.png"))

        /** 25 channels (1 to 10 available, odd ones vCloud), a live program on each (schedule 100 + channel). */
        @JvmStatic
        @BeforeClass
        fun fill() {
            with(ServerStore) {
            clear()
            (1..25).forEach { i ->
                channels += Channel(id = i, number = i, name = "Ch $i", images = listOf("ch$i.png"), isVCloud = i % 2 == 1, dvrWindow = 24)
                // Each channel's program started 30 minutes before now and lasts 60, so it stays
                // on air for 30 more minutes; the schedule ids run from 101 to 125, and odd
                // channels, 13 of the 25, have isVCloud set.
                programs += program(100 + i, i, now.minusMinutes(30), 60)
                favourites += ProtoItem(ContentType.LIVE_TV, i)
            }
            // Only channels 1 to 10 are available.
            availableChannelIds += 1..10
            // Schedule 300 on channel 1 aired from three hours ago to two hours ago and is the
            // only id in vcloudIds.
            programs += program(300, 1, now.minusHours(3), 60)
            vod += listOf(vod(500), vod(501), vod(502, Advisory.EIGHTEEN_PLUS))
            favourites += listOf(ProtoItem(ContentType.DVR, 101), ProtoItem(ContentType.DVR, 102),
                ProtoItem(ContentType.VOD, 500), ProtoItem(ContentType.VOD, 502))
            watchedPositions[ContentType.VOD.value to 500] = 120
            vcloudIds += 300
            // Genres 10, 12, 20, 30 and 40 are parents, and 11 is listed as a child of both 10 and
            // 20.
            genres += listOf(
                Genre(10, 0, "Films", childrenIDs = listOf(11), orderNumber = 2, genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.SVOD.value),
                Genre(11, 10, "Drama", orderNumber = 1, genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.SVOD.value),
                Genre(12, 0, "Kids", orderNumber = 1, genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.SVOD.value),
                Genre(20, 0, "Crave", childrenIDs = listOf(11, 21), genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.CRAVE_TV.value),
                Genre(21, 20, "Comedy", genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.CRAVE_TV.value),
                Genre(30, 0, "News", genreType = GenreType.TV_GENRE_TYPE.value),
                Genre(40, 0, "Series", genreType = GenreType.PROGRAM_GENRE_TYPE.value),
                Genre(41, 40, "Reality", genreType = GenreType.PROGRAM_GENRE_TYPE.value)
            )
            // The first template serves program images and the second serves channel logos, as the
            // data layer tests expect.
            imageTemplates = ImageTemplates("file:/img-test/p/{path}", "file:/img-test/w/{path}")
            // programs[0] is schedule 101, the first program added.
            homeRows += HomeRow("trending", listOf(programs[0]))
            users["ann"] = "secret"
            // RiverPackageViewModel reads this flag when it is created.
            AppStoreBilling.isTrialAvailable = true
            }
        }
    }
}
