/*
 * Signs in through the injected AuthRepository on the view model's scope, and shows progress, the
 * failure's message and success as LiveData for the screen to observe.
 */
package ca.pridadex.viewmodels.sign_in

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.viewmodels.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Signs in with a user name and password; a refusal's message goes to mainError.
 */
class SignInViewModel : BaseViewModel(), KoinComponent {
    private val authRepository: AuthRepository by inject()

    val isLoading = MutableLiveData(false)
    val mainError = MutableLiveData<String?>()
    val isSignedIn = MutableLiveData(false)

    fun signIn(userName: String, password: String) = viewModelScope.launch {
        isLoading.value = true
        // Cleared before each attempt so that a message from an earlier failed try does not stay
        // on screen.
        mainError.value = null
        runSafety { authRepository.signIn(userName, password) }
            .onSuccess { isSignedIn.value = true }
            .onFailure { mainError.value = it.message }
        // Reached after either outcome, so the loading state also ends on failure.
        isLoading.value = false
    }
}
