/*
 * Backs the movie purchase screen with five loads: ticket, files, current user, rent ticket and
 * the purchase request itself. Each is launched in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Every load collects a repository Flow of Result and handles it the same
 * way. Loading sets the loading flag inherited from BaseVM to true; Success or Error sets it back
 * to false and sends the data to that load's own LiveData or the error to _error. All loads share
 * one loading flag and one error holder, and nothing here chains them.
 */
package uz.i_tv.player.tv.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.BuyMovieRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

class BuyMovieVM(
    private val buyMovieRepository: BuyMovieRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseVM() {

    /**
     * Purchase outcome, exposed read-only through getBuyMovieEvent; only loadBuyMovie writes it,
     * always with a ResponseBaseModel.
     */
    private val buyMovieEvent = SingleLiveEvent<Any>()
    fun getBuyMovieEvent(): LiveData<Any> = buyMovieEvent

    /**
     * Stays null until the first Success of loadBuyTicket; an Error leaves the previous ticket in
     * place.
     */
    private val ticketData = MutableLiveData<Any?>()
    fun getTicketData(): LiveData<Any?> = ticketData
    /**
     * Returns the launched Job; a second call starts another collection that also writes
     * ticketData, so whichever Success arrives later is kept.
     */
    fun loadBuyTicket(movieId: Int) = viewModelScope.launch {
        buyMovieRepository.getBuyTicket(movieId)
            .collect {
                when (it) {
                    is Result.Loading -> _loadingState.value = true
                    is Result.Success -> {
                        _loadingState.value = false
                        ticketData.value = it.data
                    }
                    is Result.Error -> {
                        // The flag is cleared on Error as well as Success, so a failed request
                        // does not leave its own loading state set.
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }

    /**
     * Same handling as the ticket load, keeping the last successful files result.
     */
    private val filesData = MutableLiveData<Any?>()
    fun getFilesData(): LiveData<Any?> = filesData
    fun loadGetFiles(movieId: Int) = viewModelScope.launch {
        buyMovieRepository.getFiles(movieId)
            .collect {
                when (it) {
                    is Result.Loading -> _loadingState.value = true
                    is Result.Success -> {
                        _loadingState.value = false
                        filesData.value = it.data
                    }
                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }

    private val meData = MutableLiveData<Any?>()
    fun getMeData(): LiveData<Any?> = meData
    /**
     * Reads from UserInfoRepository rather than the movie repository and needs no movie id.
     */
    fun loadGetMe() = viewModelScope.launch {
        userInfoRepository.getMe()
            .collect {
                when (it) {
                    is Result.Loading -> _loadingState.value = true
                    is Result.Success -> {
                        _loadingState.value = false
                        meData.value = it.data
                    }
                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }


    fun loadBuyMovie(requestBuyMovieDataModel: RequestBuyMovieDataModel) =
        viewModelScope.launch {
            buyMovieRepository.getBuyMovie(requestBuyMovieDataModel)
                .collect {
                    when (it) {
                        is Result.Loading -> {
                            _loadingState.value = true
                        }
                        is Result.Success -> {
                            _loadingState.value = false
                            // Success data must be a ResponseBaseModel; any other type makes this
                            // cast throw inside the coroutine.
                            val resultData = it.data as ResponseBaseModel<*>
                            // Re-wrap the response in a fresh model before publishing it
                            buyMovieEvent.value = ResponseBaseModel(
                                resultData.code, resultData.data,
                                resultData.language, resultData.message,
                                resultData.metaData
                            )
                        }
                        is Result.Error -> {
                            _loadingState.value = false
                            _error.value = it.error
                        }
                    }
                }
        }


    /**
     * Kept apart from ticketData, so buy and rent tickets are observed separately.
     */
    private val rentTicketData = MutableLiveData<Any?>()
    fun getRentTicketData(): LiveData<Any?> = rentTicketData
    fun loadRentTicket(movieId: Int) = viewModelScope.launch {
        buyMovieRepository.getRentTicket(movieId)
            .collect {
                when (it) {
                    is Result.Loading -> {
                        _loadingState.value = true
                    }

                    is Result.Success -> {
                        _loadingState.value = false
                        rentTicketData.value = it.data
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }


}
