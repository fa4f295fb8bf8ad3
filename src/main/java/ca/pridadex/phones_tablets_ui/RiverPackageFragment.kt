/*
 * Shows the package offer from RiverPackageViewModel and opens sign-in when the view model sets
 * isSignInOpened to true.
 */
package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ca.pridadex.phones_tablets_ui.databinding.FragmentRiverPackageBinding
import ca.pridadex.viewmodels.purchase.RiverPackageViewModel

/**
 * The welcome package offer; its layouts are for tablets only.
 */
class RiverPackageFragment : Fragment() {

    lateinit var binding: FragmentRiverPackageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this)[RiverPackageViewModel::class.java]
        binding = FragmentRiverPackageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.isSignInOpened.observe(viewLifecycleOwner) {
            if (it) {
                // Reset before navigating, because LiveData hands its latest value to the new
                // observer when this view returns from the back stack, which would open sign-in
                // again.
                viewModel.isSignInOpened.value = false
                (requireActivity() as MainActivity).openSignIn()
            }
        }
        return binding.root
    }
}
