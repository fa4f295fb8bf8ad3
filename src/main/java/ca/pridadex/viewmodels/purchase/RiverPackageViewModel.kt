/*
 * Builds the welcome screen's package offer from the billing trial flag as soon as the view model
 * exists, and records a sign-in request for the screen to act on.
 */
package ca.pridadex.viewmodels.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.pridadex.billing.AppStoreBilling
import ca.pridadex.dto.RiverPackageProperties
import ca.pridadex.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The package offer of the welcome screen, from the app store.
 */
class RiverPackageViewModel : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val propertiesPackage = MutableLiveData<RiverPackageProperties>()
    val isSignInOpened = MutableLiveData(false)

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        isLoading.value = true
        // The flag is read once, at construction, so a later change to it does not reach this
        // LiveData.
        propertiesPackage.value = RiverPackageProperties(trialAvailable = AppStoreBilling.isTrialAvailable)
        isLoading.value = false
    }

    fun signIn() {
        isSignInOpened.value = true
    }
}
