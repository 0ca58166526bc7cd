/*
 * Loads a live stream's URL and its detail through the repository. Each flow is collected in
 * viewModelScope, and its Loading, Success and Error results are mapped onto the loading and error
 * state shared from BaseVM and onto this class's own URL and detail LiveData. Both loads write the
 * same loading flag, so when they overlap the flag shows the state of whichever result arrived
 * last.
 */
package uz.i_tv.player.tv.player.live_stream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamDetailDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository

class LiveStreamPlayerVM(
    private val repository: LiveStreamRepository
) : BaseVM() {

    /**
     * Set only on success; streamUrl exposes it read-only.
     */
    private val streamUrlLiveData: MutableLiveData<String> = MutableLiveData()
    val streamUrl: LiveData<String> = streamUrlLiveData

    private val detailLiveData: MutableLiveData<LiveStreamDetailDataModel> = MutableLiveData()
    val detail: LiveData<LiveStreamDetailDataModel> = detailLiveData

    private var streamId: Int = -1
    /**
     * These keep -1 and "" until their setters run.
     */
    private var currentUrl: String? = ""

    fun setStreamId(streamId: Int) {
        this.streamId = streamId
    }

    fun setCurrentUrl(currentUrl: String?) {
        this.currentUrl = currentUrl
    }

    /**
     * Returns the launched Job; collection stops when the flow completes or when viewModelScope is
     * cancelled as the view model is cleared.
     */
    fun loadLiveStreamUrl(streamId: Int) = viewModelScope.launch {
        repository.getStreamUrl(streamId).collect {
            when (it) {
                is Result.Loading -> {
                    _loadingState.value = true
                }

                is Result.Success -> {
                    _loadingState.value = false
                    // Publishes only the nested files.streamUrl, not the whole result.
                    streamUrlLiveData.value = it.data.files.streamUrl
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }

    /**
     * Same Loading/Success/Error mapping as the URL load, but success publishes the whole detail
     * model.
     */
    fun loadLiveStreamDetail(streamId: Int) = viewModelScope.launch {
        repository.getLiveStreamDetail(streamId).collect {
            when (it) {
                is Result.Loading -> {
                    _loadingState.value = true
                }

                is Result.Success -> {
                    _loadingState.value = false
                    detailLiveData.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    // Any error here also ends the loading state first, so the progress dialog
                    // closes before the error is handled.
                    _error.value = it.error
                }
            }
        }
    }
}
