/*
 * Drives the phone app end to end under Robolectric with native graphics. The sign-in form is
 * filled and submitted, then home, the details of an on-demand item that has a stream, and its
 * playback are shown before going back; a second test opens the tablet layout. After each step,
 * show() runs the main looper, prints the window's visible texts and draws the window into a PNG.
 * The companion loads the sample data once before any test, and stop() ends Koin after each test.
 */
package ca.pridadex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.pridadex.domain.utils.toOnDemandItem
import ca.pridadex.generated.ServerStore
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.phones_tablets_ui.DetailsFragment
import ca.pridadex.phones_tablets_ui.MainActivity
import ca.pridadex.phones_tablets_ui.R
import ca.pridadex.phones_tablets_ui.SignInFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the app with the sample data of stubs/ (mvn -B test -Dtest=AppLauncher): prints what each
 * screen shows and writes a PNG of it to target/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /**
     * Collects the non-blank texts of visible views, depth first; a view that is not VISIBLE hides
     * its whole subtree, so text inside a GONE or INVISIBLE container is left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main looper twenty times with a 10 ms real sleep between runs, about 200 ms in all,
     * so that work finishing on other threads can post back and run before the screen is read.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun show(activity: MainActivity, name: String) {
        settle()
        val root = activity.window.decorView
        println("== $name: " + texts(root).joinToString(" | "))
        // A window that is not yet laid out has a width or height of 0, which createBitmap
        // rejects, so both are raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must exist or
        // FileOutputStream throws.
        FileOutputStream("target/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Koin is global; stopping it after each test lets the next test's app start its own graph.
     */
    @After
    fun stop() = stopKoin()

    /** A guest on a phone: sign-in, then home, the details of an item and a few seconds of it played. */
    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                show(activity, "sign-in")
                val signIn = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SignInFragment
                signIn.binding.usernameEditText.setText("demo")
                signIn.binding.passwordEditText.setText("demo-password")
                signIn.binding.signInButton.performClick()
                show(activity, "home")
                // first throws if no on-demand item in the sample data has a stream URL.
                val item = ServerStore.vod.first { it.id in ServerStore.streams }.toOnDemandItem()
                activity.openDetails(item)
                show(activity, "details")
                // The host's part: what MediaPlayer's shadow plays the stream as.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(ServerStore.streams[item.id])),
                    ShadowMediaPlayer.MediaInfo(item.length!! * 60_000, 0))
                (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DetailsFragment).binding.btnPlayDt.performClick()
                settle()
                // Advances the looper clock by 5 s so that playback runs for that much simulated
                // time; an item of length 90 was registered above as 5,400,000 ms, well past that
                // point.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                show(activity, "player")
                val flow = activity.selection.playerFlow!!
                val saved = CountDownLatch(1)
                // Set before the back press so that the update sent on leaving the player is not
                // missed; await gives up after 5 s, and the test goes on either way.
                flow.onWatchedRangesUpdateListener = { saved.countDown() }
                activity.onBackPressedDispatcher.onBackPressed()
                saved.await(5, TimeUnit.SECONDS)
                show(activity, "details-after-player")
                // runBlocking is needed because getWatchedRange suspends.
                println("== saved progress: " + KoinJavaComponent.get<ProgramProgressLocalStorage>(ProgramProgressLocalStorage::class.java)
                    .loadProgramProgress() + ", watched ranges: " + runBlocking { flow.getWatchedRange() })
            }
        }
    }

    /** A guest on a tablet: the welcome package. */
    @Test
    @Config(qualifiers = "sw600dp")
    fun startOnTablet() {
        // The sw600dp qualifier on this test makes Robolectric pick the tablet resources.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { show(it, "river-package") }
        }
    }

    companion object {
        /**
         * Runs once before both tests and reads stubs/ relative to the working directory.
         */
        @JvmStatic
        @BeforeClass
        fun loadSampleData() = ServerStore.load(File("stubs/sample-data.json").readText())
    }
}
