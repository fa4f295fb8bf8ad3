package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ca.pridadex.domain.dto.OnDemandItem

/**
 * Hosts one screen at a time; screens opened from another go on the back stack.
 */
class MainActivity : AppCompatActivity() {

    /** The on-demand item whose details are open. */
    class SelectionViewModel : ViewModel() {
        var selectedItem: OnDemandItem? = null
    }

    val selection: SelectionViewModel by lazy { ViewModelProvider(this)[SelectionViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, HomeFragment()).commitNow()
        }
    }

    fun openDetails(item: OnDemandItem) {
        selection.selectedItem = item
        open(DetailsFragment())
    }

    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }
}
