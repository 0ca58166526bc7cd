/*
 * Sends user error reports for a file or a TV channel and loads the list of report error types,
 * each by launching a coroutine in viewModelScope that collects a flow from the repository. Every
 * Result it receives drives shared state: Loading sets the BaseVM loading flag, Success clears it
 * and publishes the data, and Error clears it and hands the error to BaseVM's error holder. Both
 * post methods write into the same postReportResult, so an observer can't tell which call produced
 * a value.
 */
package uz.i_tv.player.tv.player.settings.report

import uz.i_tv.player.data.model.player.ReportDataModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.player.ReportPlayerRepository

/**
 * Observers get the report list typed, and post results as Any.
 */
class ReportVM(private val reportPlayerRepo: ReportPlayerRepository) : BaseVM() {

    /**
     * Holds the last successful error-type list; each Success replaces it in full.
     */
    val reportList = MutableLiveData<List<ReportDataModel>>()
    val postReportResult = MutableLiveData<Any>()

    // Xatoliklarni yuborish file item
    fun postReport(fileId: Int, errorId: Int, errorMessage: String) = viewModelScope.launch {
        // LiveData.value may only be set on the main thread, which holds here because
        // viewModelScope runs on Dispatchers.Main.immediate.
        reportPlayerRepo.postReport(fileId, errorId, errorMessage).collect {
            when (it) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    postReportResult.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }

    // Xatoliklarni yuborish tv channel item
    fun postReportTv(channelId: Int, errorId: Int, errorMessage: String) = viewModelScope.launch {
        reportPlayerRepo.postReportTv(channelId, errorId, errorMessage).collect {
            when (it) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    postReportResult.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }

    /**
     * Each call starts a new collector, so two calls in a row both write into reportList and the
     * loading flag.
     */
    fun loadReportList() = viewModelScope.launch {
        reportPlayerRepo.getReportErrorList().collect() {
            when (it) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    reportList.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }
}
