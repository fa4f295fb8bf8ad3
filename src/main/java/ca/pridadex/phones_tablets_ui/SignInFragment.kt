/*
 * Sends the typed user name and password to SignInViewModel, passes its main error into the
 * binding, and opens home once isSignedIn becomes true.
 */
package ca.pridadex.phones_tablets_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ca.pridadex.phones_tablets_ui.databinding.FragmentSignInBinding
import ca.pridadex.viewmodels.sign_in.SignInViewModel

class SignInFragment : Fragment() {

    lateinit var binding: FragmentSignInBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        // Set on each view creation, before the binding that shows it exists.
        viewModel.toolbarTitle.value = getString(R.string.sign_in_title)
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.mainError.observe(viewLifecycleOwner) { binding.mainError = it }
        // openHome pops the whole back stack, so this screen is not returned to.
        viewModel.isSignedIn.observe(viewLifecycleOwner) { if (it) (requireActivity() as MainActivity).openHome() }
        binding.signInButton.setOnClickListener {
            // Both fields are read at tap time and sent as typed, empty text included.
            viewModel.signIn(binding.usernameEditText.text.toString(), binding.passwordEditText.text.toString())
        }
        return binding.root
    }
}
