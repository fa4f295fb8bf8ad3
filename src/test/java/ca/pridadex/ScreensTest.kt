/*
 * Drives MainActivity under Robolectric through the home, details and player screens. The screens
 * read data that each test seeds in ServerStore before opening the app. Each step idles the main
 * looper and then reads the fragment in fragment_container and its data binding. Playback tests
 * register the stream URL with ShadowMediaPlayer so the player has a known duration, then advance
 * the looper clock to play.
 */
package ca.pridadex

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentStatus
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.generated.ServerStore
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.phones_tablets_ui.DetailsFragment
import ca.pridadex.phones_tablets_ui.HomeFragment
import ca.pridadex.phones_tablets_ui.MainActivity
import ca.pridadex.phones_tablets_ui.PlayerFragment
import ca.pridadex.phones_tablets_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import java.io.File

class ScreensTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so pending fragment transactions are done. The cast is unchecked, so a wrong T
     * fails only where the result is used.
     */
    private fun <T> MainActivity.screen(): T {
        idle()
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentById(R.id.fragment_container) as T
    }

    /**
     * Calls signIn before launching, so the app opens on a signed-in session. The scenario is
     * closed by use once block returns.
     */
    private fun openApp(block: (MainActivity) -> Unit) = run {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity(block) }
    }

    private val View.shown get() = visibility == View.VISIBLE

    @Test
    fun homeShowsFilledRowsWithTitlesAndItemsAndHidesEmptyOnes() {
        // Only the movies and recently_on_demand rows get data, so news, kids and watchingVod are
        // expected to stay hidden.
        ServerStore.homeRows += HomeRow("movies", listOf(program(201, 2, now, 60, "Big film")))
        ServerStore.homeRows += HomeRow("recently_on_demand", listOf(vod(500), vod(501)))
        openApp { activity ->
            val binding = activity.screen<HomeFragment>().binding
            assertTrue(binding.movies.root.shown)
            assertEquals("Movies on TV", binding.movies.title.text.toString())
            assertEquals(1, binding.movies.recycler.adapter?.itemCount)
            assertEquals(2, binding.recentlyOnDemand.recycler.adapter?.itemCount)
            assertEquals(listOf(false, false, false), listOf(binding.news.root.shown, binding.kids.root.shown, binding.watchingVod.root.shown))
            // Child 2 of the root is taken as the progress view, so this depends on the layout's
            // child order.
            val progress = (binding.root as ViewGroup).getChildAt(2)
            assertFalse(progress.shown)
            // Setting isLoadingMode and executing the pending bindings is what shows the progress
            // view.
            binding.viewModel!!.isLoadingMode.value = true
            binding.executePendingBindings()
            assertTrue(progress.shown)
        }
    }

    @Test
    fun rowItemOpensDetailsAndBackReturnsHome() {
        ServerStore.homeRows += HomeRow("recently_on_demand", listOf(vod(500)))
        openApp { activity ->
            val row = activity.screen<HomeFragment>().binding.recentlyOnDemand.recycler
            // A click on the first row item is expected to open its details, and back is expected
            // to return to home.
            row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals("Movie 500", activity.screen<DetailsFragment>().binding.headline.titleText.text.toString())
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.screen<Any>() is HomeFragment)
        }
    }

    /**
     * Opens the details screen for the item and returns its binding after the looper has idled.
     */
    private fun details(activity: MainActivity, item: OnDemandItem) =
        activity.openDetails(item).let { activity.screen<DetailsFragment>().binding }

    @Test
    fun detailsShowItemAndToggleTheBookmarkOnTheServer() {
        ServerStore.credits[500] = listOf(Credit("Ann Lee", "Director"))
        openApp { activity ->
            val item = OnDemandItem(id = 500, name = "Movie 500", description = "A long trip.", genreIds = listOf(11))
            // Points the image at a local drawable file, so the poster can load without the
            // network.
            item.imageUrl = File("src/main/res/drawable/ic_bookmark_added.png").toURI().toString()
            val binding = details(activity, item)
            assertEquals("A long trip.", binding.descriptionContent.text.toString())
            assertEquals("Drama", binding.headline.genresText.text.toString())
            // The poster loads off the main thread. This polls up to 50 times, 20 ms apart (about
            // one second), idling each time so the result can be delivered.
            repeat(50) { if (binding.backgroundPoster.drawable !is BitmapDrawable) { Thread.sleep(20); idle() } }
            assertTrue(binding.backgroundPoster.drawable is BitmapDrawable)
            // With no trailer, only the top bookmark button shows. The bottom one and the trailer
            // button stay hidden.
            assertEquals(listOf(true, false, false), listOf(binding.btnMytv.shown, binding.btnMytvBottom.shown, binding.btnTrailer.shown))
            assertEquals("Add to My TV", binding.btnMytv.text.toString())
            // The click must flip the label and add the VOD item to ServerStore.favourites.
            binding.btnMytv.performClick()
            idle()
            assertEquals("Remove from My TV", binding.btnMytv.text.toString())
            assertTrue(ProtoItem(ContentType.VOD, 500) in ServerStore.favourites)
            // Credits were seeded for 500, so the crew and cast row shows.
            assertEquals(listOf(true, true), listOf(binding.crewAndCast.root.shown, binding.relatedMovies.root.shown))
            assertTrue(binding.btnPlayDt.isEnabled)
            // A click expands the description. Setting the flag back to true must collapse the
            // view again.
            binding.descriptionContent.performClick()
            assertFalse(binding.viewModel!!.isDescriptionCollapsed.value!!)
            binding.viewModel!!.isDescriptionCollapsed.value = true
            idle()
            assertTrue(binding.descriptionContent.isCollapsed)
        }
    }

    @Test
    fun detailsButtonsFollowTrailerTiersAndEmptyRows() {
        openApp { activity ->
            val binding = details(activity, OnDemandItem(id = 900, trailerVideoId = "t1", accessOptions = listOf("premium"),
                status = ContentStatus.UNAVAILABLE))
            assertEquals(listOf(false, true, true), listOf(binding.btnMytv.shown, binding.btnMytvBottom.shown, binding.btnTrailer.shown))
            assertFalse(binding.btnPlayDt.isEnabled)
            // Id 900 has no credits or related items, so both rows stay hidden.
            assertEquals(listOf(false, false), listOf(binding.crewAndCast.root.shown, binding.relatedMovies.root.shown))
        }
    }

    @Test
    fun bindingsWithoutViewModelHideRowsAndProgressOnlyWhileNothingElseShows() {
        ServerStore.homeRows += HomeRow("movies", listOf(program(201, 2, now, 60)))
        openApp { activity ->
            val home = activity.screen<HomeFragment>().binding
            // Without a view model, the bindings must hide the rows.
            home.viewModel = null
            home.executePendingBindings()
            assertFalse(home.movies.root.shown)
            val binding = details(activity, OnDemandItem(id = 900))
            val progress = (binding.root as ViewGroup).getChildAt(2)
            // The progress view shows while loading is flagged, but only until cast data arrives,
            // which hides it although the flag stays true.
            binding.viewModel!!.isVisibleProgress.value = true
            idle()
            assertTrue(progress.shown)
            binding.viewModel!!.castAndCrew.value = listOf(Credit("Ann Lee"))
            idle()
            assertFalse(progress.shown)
        }
    }

    /**
     * Stores the stream URL and registers media info for it: a 6,000,000 ms duration (6000 s) and
     * no preparation delay.
     */
    private fun registerStream(activity: MainActivity, id: Int) {
        ServerStore.streams[id] = "https://cdn.test/vod/$id.m3u8"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(ServerStore.streams[id])),
            ShadowMediaPlayer.MediaInfo(6_000_000, 0))
    }

    @Test
    fun watchPlaysTheStreamAndLeavingSavesProgressAndWatchedRange() {
        openApp { activity ->
            registerStream(activity, 500)
            details(activity, OnDemandItem(id = 500, length = 100)).btnPlayDt.performClick()
            assertTrue(activity.screen<Any>() is PlayerFragment)
            // Advancing the looper clock 10 s plays 10 seconds of the stream.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val saved = CountDownLatch(1)
            // The listener is set before leaving, so the watched-range save cannot finish unseen.
            activity.selection.playerFlow!!.onWatchedRangesUpdateListener = { saved.countDown() }
            activity.onBackPressedDispatcher.onBackPressed()
            // Leaving saves progress 10, and the server gets RewindRange(0, 11).
            assertEquals(ProgramSavedProgress(500, ContentType.VOD, 10), get<ProgramProgressLocalStorage>().loadProgramProgress())
            assertTrue(saved.await(5, TimeUnit.SECONDS))
            assertEquals(listOf(RewindRange(0, 11)), ServerStore.watchedRanges[ContentType.VOD.value to 500])
            val resume = activity.screen<DetailsFragment>().binding.btnPlayDt
            // With progress saved, the play button reads Resume. Four more seconds after resuming
            // bring the saved progress to 14.
            assertEquals("Resume", resume.text.toString())
            resume.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(ProgramSavedProgress(500, ContentType.VOD, 14), get<ProgramProgressLocalStorage>().loadProgramProgress())
        }
    }

    @Test
    fun watchWithoutStreamOffersTryAgainThatPlaysOnceTheStreamComes() {
        openApp { activity ->
            details(activity, OnDemandItem(id = 501, length = 50)).btnPlayDt.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertTrue(activity.screen<Any>() is DetailsFragment)
            // Registering the stream before the positive button means the retry finds it and opens
            // the player.
            registerStream(activity, 501)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(activity.screen<Any>() is PlayerFragment)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // After 2 s of play, the saved progress belongs to program 501.
            assertEquals(501, get<ProgramProgressLocalStorage>().loadProgramProgress()?.programId)
        }
    }
}
