/*
 * Shows the on-demand item stored in MainActivity's selection, through a DetailsViewModel built
 * with that item. Credits and related items fill horizontal rows, and tapping a related item opens
 * its details. When the view model publishes a stream with a URL, the fragment opens the player
 * with the model's player flow. A try-again callback from that flow shows a dialog that restarts
 * watching.
 */
package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ca.pridadex.phones_tablets_ui.databinding.FragmentDetailsBinding
import ca.pridadex.viewmodels.DetailsViewModel

/**
 * The details of the item selected in MainActivity.
 */
class DetailsFragment : Fragment() {

    /**
     * Outlives the view; onCreateView checks whether it is initialized to tell a returning view
     * from the first one.
     */
    lateinit var binding: FragmentDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as MainActivity
        // Throws unless openDetails stored an item first, since the item comes only from the
        // selection.
        val item = requireNotNull(activity.selection.selectedItem)
        // The factory runs only when this fragment has no DetailsViewModel yet. Later calls reuse
        // the existing model, which keeps its original item.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DetailsViewModel(item) as T
        })[DetailsViewModel::class.java]
        // A binding from before means the view comes back, from the player for one
        if (::binding.isInitialized) viewModel.updateWatchedState()
        // Replaced only after the check above has looked at the old binding.
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.crewAndCast.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.relatedMovies.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewModel.castAndCrew.observe(viewLifecycleOwner) { credits ->
            binding.crewAndCast.recycler.adapter = ItemsAdapter(credits, { listOfNotNull(it.name, it.role).joinToString("\n") })
        }
        viewModel.relatedOnDemand.observe(viewLifecycleOwner) { items ->
            binding.relatedMovies.recycler.adapter = ItemsAdapter(items, { it.name }, { it.imageUrl }) { activity.openDetails(it) }
        }
        viewModel.mediaStream.observe(viewLifecycleOwner) { stream ->
            if (stream?.url != null) {
                // Clearing the value before navigating stops a returning view's new observer,
                // which receives the latest value, from reopening the player with the same stream.
                viewModel.mediaStream.value = null
                activity.openPlayer(viewModel.playerFlow)
            }
        }
        viewModel.playerFlow.setShowTryAgainDialogListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.player_cant_play)
                .setPositiveButton(R.string.player_try_again) { _, _ -> viewModel.startWatchClicked(vendRestart = true) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        return binding.root
    }
}
