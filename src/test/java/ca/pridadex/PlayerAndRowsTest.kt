/*
 * Checks the on-demand player flow and the on-demand rows loader against data each test puts into
 * ServerStore. Both objects come from Koin with the item, or the row titles and LiveData, passed
 * as parameters. The player tests cover stream caching, saved progress, watched ranges and the
 * try-again dialog. The row tests fill a 25-item catalogue and call loadOnDemandContent. They then
 * read the LiveData only after idling the main looper, because the rows are posted to it.
 */
package ca.pridadex

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.OnDemandSelectedShowTypeFilter
import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.ui_models.OnDemandRowTitlesUIModel
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.ui_models.OnDemandRowUIModel.VodRowUIModel.VodRowType
import ca.pridadex.generated.ServerStore
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.viewmodels.ondemand.OnDemandContentRowsLoaderFlavorResolver
import ca.pridadex.viewmodels.player.flow.OnDemandPlayerFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime

class PlayerAndRowsTest : AppTest() {

    /**
     * Id 500 is the key the player tests register in ServerStore.streams, so this item gets a
     * stream.
     */
    private val movie = OnDemandItem(id = 500, length = 100)

    /**
     * Each call resolves the flow from Koin anew. Passing an equal copy of the item is how the
     * watched-range test gets a second flow for the same program.
     */
    private fun flow(item: OnDemandItem = movie): OnDemandPlayerFlow =
        KoinJavaComponent.get(OnDemandPlayerFlow::class.java, null) { parametersOf(item) }

    /**
     * Returns whatever progress the local storage holds last. The demo test expects null when
     * nothing was saved.
     */
    private fun savedProgress() = get<ProgramProgressLocalStorage>().loadProgramProgress()

    @Test
    fun playbackProgressAndWatchedRanges() = run {
        ServerStore.streams[500] = "https://cdn.test/vod/500.m3u8"
        val flow = flow()
        assertEquals("https://cdn.test/vod/500.m3u8", flow.getMediaStream()?.url)
        // The stream URL changes on the server after the first fetch, but the flow is expected to
        // keep returning the first URL until vendRestart = true asks for it again.
        ServerStore.streams[500] = "https://cdn.test/vod/500-b.m3u8"
        assertEquals("https://cdn.test/vod/500.m3u8", flow.getMediaStream()?.url)
        assertEquals("https://cdn.test/vod/500-b.m3u8", flow.getMediaStream(vendRestart = true)?.url)
        // Progress goes 100 then 101 against a total of 6000. The saved progress holds the last
        // position, 101.
        flow.updateProgress(100, 6000)
        flow.updateProgress(101, 6000)
        assertEquals(ProgramSavedProgress(500, ContentType.VOD, 101), savedProgress())
        val saved = CompletableDeferred<Unit>()
        // The listener is set before the jump to 200, so the await below cannot miss the
        // completion of the watched-range save.
        flow.onWatchedRangesUpdateListener = { saved.complete(Unit) }
        flow.updateProgress(200, 6000)
        saved.await()
        // Positions 100 and 101 are expected to give one range, RewindRange(100, 102).
        assertEquals(listOf(RewindRange(100, 102)), flow.getWatchedRange())
        // A flow made for an equal copy of the item must report the same ranges, not an empty
        // list.
        assertEquals(listOf(RewindRange(100, 102)), flow(movie.copy()).getWatchedRange())
    }

    @Test
    fun demoAndMissingStreams() = run {
        ServerStore.streams[501] = "https://cdn.test/demo/501.m3u8"
        val demo = flow(OnDemandItem(id = 501, length = 100))
        // Item 501's stream is expected to come without trick mode, and progress on it is expected
        // to leave nothing saved.
        assertFalse(demo.getMediaStream()!!.isTrickModeActive)
        demo.updateProgress(50, 6000)
        assertNull(savedProgress())
        var dialogs = 0
        // Id 502 has no entry in ServerStore.streams, so the URL is null and the try-again
        // listener runs exactly once.
        val missing = flow(OnDemandItem(id = 502))
        missing.setShowTryAgainDialogListener { dialogs++ }
        assertNull(missing.getMediaStream()?.url)
        assertEquals(1, dialogs)
    }

    @Test
    fun streamFailureShowsTheDialogOnlyWithNetwork() = run {
        var dialogs = 0
        val flow = flow().apply { setShowTryAgainDialogListener { dialogs++ } }
        // With the server unreachable, getMediaStream returns null and the dialog shows once.
        ServerStore.isReachable = false
        assertNull(flow.getMediaStream())
        assertEquals(1, dialogs)
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // After the shadowed ConnectivityManager reports no active network, a second failure must
        // not raise the dialog again, so the count stays at 1.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertNull(flow.getMediaStream())
        assertEquals(1, dialogs)
    }

    @Test
    fun progressPastNinetyPercentIsSavedAsFinished() = run {
        ServerStore.streams[500] = "https://cdn.test/vod/500.m3u8"
        val flow = flow()
        flow.getMediaStream()
        // 5500 of 6000 is about 91.7%, which is past 90%, so the progress is saved as 0 rather
        // than 5500.
        flow.updateProgress(5500, 6000)
        assertEquals(0, savedProgress()?.progressInSeconds)
    }

    /**
     * Builds items 1 to 25. Even ids are series and odd ids are movies. Item i is dated i days
     * after a fixed start, so higher ids are newer. Views equal the id, so id 25 is the most
     * viewed.
     */
    private fun fillCatalogue() = with(ServerStore) {
        vod.clear()
        val start = ZonedDateTime.parse("2026-01-01T00:00:00Z")
        (1..25).forEach { i ->
            vod += vod(i).copy(showType = if (i % 2 == 0) ShowType.SERIES else ShowType.MOVIE, itemDate = start.plusDays(i.toLong()), length = 10)
            views[i] = i
        }
        featuredIds += 1
        recommendedIds += listOf(2, 3)
        // The tests expect item 4 (a series) in the watching row and item 5 (a movie) in the
        // watched row.
        watchedPositions[ContentType.VOD.value to 4] = 60
        watchedPositions[ContentType.VOD.value to 5] = 590
    }

    private fun loader(content: MutableLiveData<List<OnDemandRowUIModel>>): OnDemandContentRowsLoaderFlavorResolver =
        KoinJavaComponent.get(OnDemandContentRowsLoaderFlavorResolver::class.java, null) {
            // The five titles fill the new, popular, watching, recommended and watched rows.
            // GlobalScope is the scope the loader runs in.
            parametersOf(OnDemandRowTitlesUIModel("New", "Popular", "Watching", "For you", "Watched"), content, GlobalScope)
        }

    /**
     * Idles the main looper so posted row lists have arrived. VOD rows are reduced to type and
     * title pairs so that lists compare without their items, and a null value reads as an empty
     * list.
     */
    private fun MutableLiveData<List<OnDemandRowUIModel>>.rows(): List<Any> {
        shadowOf(Looper.getMainLooper()).idle()
        return value.orEmpty().map { if (it is OnDemandRowUIModel.VodRowUIModel) it.type to it.rowTitle else it }
    }

    @Test
    fun onDemandRowsInTheirOrderFollowingTheShowType() = run {
        fillCatalogue()
        val content = MutableLiveData<List<OnDemandRowUIModel>>()
        val loader = loader(content)
        loader.loadOnDemandContent()
        assertEquals(listOf(VodRowType.FEATURED to "", OnDemandRowUIModel.TypeButtonsRowUIModel(0), VodRowType.NEW_RELEASES to "New",
            VodRowType.DEFAULT to "For you", VodRowType.MOST_POPULAR to "Popular", VodRowType.WATCHING to "Watching",
            VodRowType.DEFAULT to "Drama", VodRowType.WATCHED to "Watched"), content.rows())
        // Index 4 is the MOST_POPULAR row in the order asserted just above.
        val popular = (content.value!![4] as OnDemandRowUIModel.VodRowUIModel).items
        // Views rise with id, so the row starts 25, 24. It is expected to hold 21 entries, the
        // last with id -1.
        assertEquals(listOf(25, 24), popular.take(2).map { it.id })
        assertEquals(listOf(21, -1), listOf(popular.size, popular.last().id))
        // Filtering to movies changes the type buttons row from 0 to 2. It also drops the watching
        // row, since its only item, 4, is a series, while watched item 5, a movie, stays.
        get<OnDemandSelectedShowTypeFilter>().setShowType(ShowType.MOVIE)
        loader.loadOnDemandContent()
        assertEquals(listOf(VodRowType.FEATURED to "", OnDemandRowUIModel.TypeButtonsRowUIModel(2), VodRowType.NEW_RELEASES to "New",
            VodRowType.DEFAULT to "For you", VodRowType.MOST_POPULAR to "Popular", VodRowType.DEFAULT to "Drama",
            VodRowType.WATCHED to "Watched"), content.rows())
        // Index 2 is the new releases row, which must now hold movies only.
        assertTrue((content.value!![2] as OnDemandRowUIModel.VodRowUIModel).items.all { it.showType == ShowType.MOVIE })
    }

    @Test
    fun updateWatchingRowsReplacesOnlyRowsShown() = run {
        fillCatalogue()
        val content = MutableLiveData<List<OnDemandRowUIModel>>()
        val loader = loader(content)
        loader.loadOnDemandContent()
        val before = content.rows()
        // Item 6 gets a watched position of 300 after the first load, so only an update can bring
        // it into the rows.
        ServerStore.watchedPositions[ContentType.VOD.value to 6] = 300
        var called = false
        loader.updateWatchingRows { called = true }
        // The row types and titles must stay as they were: only the items of the rows already
        // shown change.
        assertEquals(before, content.rows())
        assertTrue(called)
        // Index 5 is the watching row, which now holds 4 and 6. Index 7 is the watched row, which
        // still holds 5 alone.
        assertEquals(listOf(4, 6), (content.value!![5] as OnDemandRowUIModel.VodRowUIModel).items.map { it.id })
        assertEquals(listOf(5), (content.value!![7] as OnDemandRowUIModel.VodRowUIModel).items.map { it.id })
    }

    @Test
    fun failingUseCasesLeaveOnlyTheTypeButtons() = run {
        fillCatalogue()
        // With every server call failing, no content row survives. Only the type buttons row, with
        // 0, remains.
        ServerStore.isReachable = false
        val content = MutableLiveData<List<OnDemandRowUIModel>>()
        loader(content).loadOnDemandContent()
        assertEquals(listOf<Any>(OnDemandRowUIModel.TypeButtonsRowUIModel(0)), content.rows())
    }
}
