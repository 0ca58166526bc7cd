package uz.i_tv.player.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uz.i_tv.player.data.response.ErrorModel

/**
 * Shared loading and error state of the screens' view models: subclasses write the mutable
 * fields, screens observe the read-only ones.
 */
open class BaseVM : ViewModel() {

    val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    val _error = MutableLiveData<ErrorModel>()
    val error: LiveData<ErrorModel> get() = _error
}
