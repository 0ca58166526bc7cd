/*
 * Loads update info from the home repository and publishes it as LiveData. Errors go to the error
 * stream inherited from the base class.
 */
package uz.i_tv.player.tv.ui.page_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.UpdatesDataModel
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.data.response.Result

class SettingsVM(
    private val repository: HomeRepository,
) : BaseVM() {
    private val updates = MutableLiveData<UpdatesDataModel?>()
    /**
     * Read-only view of the data. Only fetchUpdates writes it.
     */
    fun getUpdates(): LiveData<UpdatesDataModel?> = updates

    fun fetchUpdates(): Job {
        // Each call starts a new collector in viewModelScope, which stops when the ViewModel is
        // cleared. The returned Job lets a caller cancel it sooner.
        return viewModelScope.launch { repository.getUpdates("android-tv-google").collect { result ->
            when (result) {
                is Result.Success -> {
                    // Publishes the nested data of a successful result. Results that are neither
                    // success nor error are ignored.
                    updates.value = result.data.data
                }

                is Result.Error -> _error.value = result.error
                else -> {}
            }
        }}
    }
}
