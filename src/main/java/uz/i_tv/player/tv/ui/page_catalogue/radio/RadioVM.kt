/*
 * Holds the radio station list and a single station's details for the catalogue screens. Calling
 * loadRadios() or getRadioData(id) starts collecting a RadioRepository flow in viewModelScope, and
 * callers observe the results through the read-only getters. Two nested collectors map each
 * Result: Loading sets the shared loading flag from BaseVM, Success clears it and publishes the
 * data, and Error clears it and publishes the error.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.data.model.catalogue.radio.RadioShowDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.RadioRepository

class RadioVM(
    private val repository: RadioRepository
) : BaseVM() {
    /**
     * Holds null when a Success carries null data.
     */
    private val radioList = MutableLiveData<List<RadioListDataModel>?>()
    private val radioData = MutableLiveData<RadioShowDataModel?>()

    /**
     * Each call launches a separate collection, so calling it twice runs two collections that both
     * write to radioList.
     */
    fun loadRadios() = viewModelScope.launch {
        repository.getRadioList().collect(radioListCollector())
    }

    fun getRadioList(): LiveData<List<RadioListDataModel>?> = radioList

    /**
     * This overload starts loading a station by id, while the overload without arguments returns
     * the LiveData to observe.
     */
    fun getRadioData(radioID: Int) = viewModelScope.launch {
        repository.getRadioData(radioID).collect(radioDataCollector())
    }

    fun getRadioData(): LiveData<RadioShowDataModel?> = radioData

    private fun radioListCollector() = RadioListCollector(this)
    private fun radioDataCollector() = RadioDataCollector(this)

    private class RadioListCollector(
        private val vm: RadioVM
    ) : FlowCollector<Result<Any?>> {
        // viewModelScope runs on the main dispatcher, so setting LiveData values directly here is
        // allowed.
        override suspend fun emit(value: Result<Any?>) {
            when (value) {
                is Result.Loading -> vm._loadingState.value = true
                is Result.Success<*> -> {
                    vm._loadingState.value = false
                    // The cast checks only the List type at runtime, not the element type.
                    vm.radioList.value = value.data as List<RadioListDataModel>?
                }

                is Result.Error -> {
                    vm._loadingState.value = false
                    vm._error.value = value.error
                }
            }
        }
    }

    private class RadioDataCollector(
        private val vm: RadioVM
    ) : FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            when (value) {
                is Result.Loading -> vm._loadingState.value = true
                is Result.Success<*> -> {
                    vm._loadingState.value = false
                    vm.radioData.value = value.data as RadioShowDataModel?
                }

                is Result.Error -> {
                    vm._loadingState.value = false
                    vm._error.value = value.error
                }
            }
        }
    }
}
