/*
 * Builds the home screen from a fragment-scoped HomeViewModel: a pager of trending items, rows of
 * TV programs and rows of on-demand items, each fed by a LiveData. Every emission replaces that
 * row's adapter with a new ItemsAdapter. On-demand cards and trending pages open details through
 * MainActivity, while program cards take no tap. The watching and watched rows hide themselves
 * while their list is empty.
 */
package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding
import ca.pridadex.phones_tablets_ui.databinding.FragmentHomeBinding
import ca.pridadex.viewmodels.home.HomeViewModel

class HomeFragment : Fragment() {

    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the fragment, so it survives view recreation when returning from the back
        // stack.
        val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Set on each view creation, before the binding that shows it exists.
        viewModel.toolbarTitle.value = getString(R.string.home_title)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.trendingVod.observe(viewLifecycleOwner) { items ->
            binding.trending.viewPager.adapter =
                ItemsAdapter(items, { it.item.name }, { it.item.imageUrl }, fillParent = true) { openDetails(it.item) }
        }
        with(binding) {
            showPrograms(recentChannels, viewModel.recentChannels)
            showPrograms(specialEvents, viewModel.specialEventsOnTv)
            showPrograms(movies, viewModel.moviesOnTv)
            showPrograms(sports, viewModel.sportsOnTv)
            showPrograms(news, viewModel.newsOnTv)
            showPrograms(kids, viewModel.tvForKids)
            // Passes false, so showOnDemand never changes this row's visibility.
            showOnDemand(recentlyOnDemand, viewModel.recentlyOnDemand, false)
            showOnDemand(watchingVod, viewModel.watchingVod, true)
            showOnDemand(watchedVod, viewModel.watchedVod, true)
        }
        return binding.root
    }

    /**
     * Program rows are given no click action, so their cards ignore taps.
     */
    private fun showPrograms(row: ContainerWithTextAndRecyclerBinding, items: LiveData<List<ProgramItemUIModel>>) {
        row.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on each emission instead of updating the old one.
        items.observe(viewLifecycleOwner) { list -> row.recycler.adapter = ItemsAdapter(list, { it.title }, { it.programImageUrl }) }
    }

    /**
     * hideWhenEmpty: for the rows whose visibility the binding leaves alone.
     */
    private fun showOnDemand(row: ContainerWithTextAndRecyclerBinding, items: LiveData<List<OnDemandItem>>, hideWhenEmpty: Boolean) {
        row.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Hidden before the first value arrives, so an empty row never appears briefly.
        if (hideWhenEmpty) row.root.visibility = View.GONE
        items.observe(viewLifecycleOwner) { list ->
            row.recycler.adapter = ItemsAdapter(list, { it.name }, { it.imageUrl }) { openDetails(it) }
            // For example, an empty list hides the row, and a later list of one item shows it
            // again.
            if (hideWhenEmpty) row.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The cast throws if the host activity is not MainActivity.
     */
    private fun openDetails(item: OnDemandItem) = (requireActivity() as MainActivity).openDetails(item)
}
