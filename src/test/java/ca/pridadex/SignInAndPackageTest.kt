/*
 * Drives MainActivity without a prior sign-in, so the first screen is expected to be sign-in with
 * default qualifiers and the River package screen with sw600dp. Sign-in tests fill the form,
 * click, idle, and check the resulting screen and the stored credentials. The package tests check
 * the button label against the billing stub's trial flag and the loading overlay.
 */
package ca.pridadex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import ca.pridadex.billing.AppStoreBilling
import ca.pridadex.generated.apis.AuthApi
import ca.pridadex.interfaces.UserCredentialsPersistence
import ca.pridadex.phones_tablets_ui.HomeFragment
import ca.pridadex.phones_tablets_ui.MainActivity
import ca.pridadex.phones_tablets_ui.R
import ca.pridadex.phones_tablets_ui.RiverPackageFragment
import ca.pridadex.phones_tablets_ui.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class SignInAndPackageTest : AppTest() {

    /**
     * Idles the main looper before reading the fragment, so transactions started by a click are
     * done.
     */
    private fun MainActivity.screen(): Any? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    private fun openApp(block: (MainActivity) -> Unit) {
        run { ActivityScenario.launch(MainActivity::class.java).use { it.onActivity(block) } }
    }

    /**
     * Fills and submits the sign-in form. It returns the sign-in binding, so error views can be
     * checked afterwards.
     */
    private fun signInWith(activity: MainActivity, userName: String, password: String) =
        (activity.screen() as SignInFragment).binding.apply {
            usernameEditText.setText(userName)
            passwordEditText.setText(password)
            signInButton.performClick()
            activity.screen()
        }

    @Test
    fun rightCredentialsStoreTheSessionAndOpenHome() = openApp { activity ->
        signInWith(activity, "ann", "secret")
        assertTrue(activity.screen() is HomeFragment)
        val credentials = get<UserCredentialsPersistence>()
        assertEquals("ann", credentials.loadUserName())
        // A successful sign-in must persist a non-empty session id along with the user name.
        assertTrue(credentials.loadSessionId()!!.isNotEmpty())
    }

    @Test
    fun wrongOrEmptyCredentialsShowTheRefusal() = openApp { activity ->
        for (password in listOf("wrong", "")) {
            val binding = signInWith(activity, "ann", password)
            assertEquals(AuthApi.REFUSAL, binding.errorTextView.text.toString())
            assertEquals(View.VISIBLE, binding.errorTextView.visibility)
            assertEquals(View.GONE, binding.loadingScreen.root.visibility)
        }
        // After only refused attempts, no session id may be stored and the screen stays on
        // sign-in.
        assertNull(get<UserCredentialsPersistence>().loadSessionId())
        assertTrue(activity.screen() is SignInFragment)
    }

    private fun riverPackage() = openApp { activity ->
        val binding = (activity.screen() as RiverPackageFragment).binding
        // The label depends on AppStoreBilling.isTrialAvailable as it is when the screen opens.
        assertEquals(if (AppStoreBilling.isTrialAvailable) "Get a free trial" else "Subscribe", binding.signInButton.text.toString())
        // Child 1 of the root is taken as the loading frame, so this depends on the layout's child
        // order.
        val loadingFrame = (binding.root as ViewGroup).getChildAt(1)
        assertEquals(View.GONE, loadingFrame.visibility)
        binding.viewModel!!.isLoading.value = true
        activity.screen()
        // While loading, the button is INVISIBLE rather than GONE and the frame shows.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(binding.signInButton.visibility, loadingFrame.visibility))
        binding.viewModel!!.isLoading.value = false
        activity.screen()
        // With loading cleared, the button must lead to the sign-in screen.
        binding.signInButton.performClick()
        assertTrue(activity.screen() is SignInFragment)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun riverPackageOnTablets() = riverPackage()

    @Test
    @Config(qualifiers = "sw600dp-land")
    fun riverPackageOnTabletsInLandscapeWithoutTrial() {
        // The flag is set before opening so the label reads Subscribe.
        AppStoreBilling.isTrialAvailable = false
        riverPackage()
    }
}
