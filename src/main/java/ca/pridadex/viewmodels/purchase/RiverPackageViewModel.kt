package ca.pridadex.viewmodels.purchase

import androidx.lifecycle.MutableLiveData
import ca.pridadex.dto.RiverPackageProperties
import ca.pridadex.viewmodels.BaseViewModel

class RiverPackageViewModel : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val propertiesPackage = MutableLiveData<RiverPackageProperties>()

    fun signIn() {}
}
