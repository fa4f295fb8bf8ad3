package ca.pridadex.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the toolbar shows for a screen.
 */
abstract class BaseViewModel : ViewModel() {
    val toolbarTitle = MutableLiveData<String?>()
    val toolbarSubTitle = MutableLiveData<String?>()
}
