package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.viewmodels.player.flow.PlayerFlow
import org.koin.java.KoinJavaComponent

/**
 * Hosts one screen at a time; screens opened from another go on the back stack. A signed-in user
 * starts on home, a guest on the welcome package (tablets) or sign-in (phones).
 */
class MainActivity : AppCompatActivity() {

    /** The on-demand item whose details are open, and the player flow that the player screen plays. */
    class SelectionViewModel : ViewModel() {
        var selectedItem: OnDemandItem? = null
        var playerFlow: PlayerFlow? = null
    }

    val selection: SelectionViewModel by lazy { ViewModelProvider(this)[SelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            val start = when {
                !KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).isGuestMode -> HomeFragment()
                resources.configuration.smallestScreenWidthDp >= TABLET_WIDTH_DP -> RiverPackageFragment()
                else -> SignInFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, start).commitNow()
        }
    }

    /**
     * Home replaces the whole back stack.
     */
    fun openHome() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, HomeFragment()).commit()
    }

    fun openSignIn() = open(SignInFragment())

    fun openDetails(item: OnDemandItem) {
        selection.selectedItem = item
        open(DetailsFragment())
    }

    fun openPlayer(flow: PlayerFlow) {
        selection.playerFlow = flow
        open(PlayerFragment())
    }

    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }

    companion object {
        /** The smallest width of a tablet, as in the layout-sw600dp qualifier. */
        const val TABLET_WIDTH_DP = 600
    }
}
