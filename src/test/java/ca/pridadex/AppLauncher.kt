package ca.pridadex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.pridadex.domain.utils.toOnDemandItem
import ca.pridadex.generated.ServerStore
import ca.pridadex.phones_tablets_ui.MainActivity
import ca.pridadex.phones_tablets_ui.R
import ca.pridadex.phones_tablets_ui.SignInFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app with the sample data of stubs/ (mvn -B test -Dtest=AppLauncher): prints what each
 * screen shows and writes a PNG of it to target/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: MainActivity, name: String) {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val root = activity.window.decorView
        println("== $name: " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @After
    fun stop() = stopKoin()

    /** A guest on a phone: sign-in, then home and the details of an item. */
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
                activity.openDetails(ServerStore.vod.first().toOnDemandItem())
                show(activity, "details")
            }
        }
    }

    /** A guest on a tablet: the welcome package. */
    @Test
    @Config(qualifiers = "sw600dp")
    fun startOnTablet() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { show(it, "river-package") }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun loadSampleData() = ServerStore.load(File("stubs/sample-data.json").readText())
    }
}
