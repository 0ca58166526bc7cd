/*
 * Holds the purchase screen's user data and forwards purchase, profile and ticket requests to
 * their repositories. loadGetMe is the only method that keeps state: it collects the user flow and
 * splits each result into the loading flag, the user data and the error fields inherited from
 * BaseVM. The other methods return the repository results directly, so callers collect and handle
 * them themselves.
 */
package uz.i_tv.player.tv.ui.content.buy_movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.BuyMovieRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

class BuyMovieVM(
    private val buyMovieRepository: BuyMovieRepository,
    private val userInfoRepository: UserInfoRepository,
    private val multiProfileRepository: MultiProfileRepository
) : BaseVM() {

    private val _data = MutableLiveData<UserDataModel>()
    val data: LiveData<UserDataModel> get() = _data

    /**
     * Each call returns a cold flow; each collector runs its own request, and collection
     * completes with it.
     */
    suspend fun buyMovie(requestBody: RequestBuyMovieDataModel) =
        buyMovieRepository.getBuyMovie(requestBody)

    suspend fun getMyProfileInfo() =
        multiProfileRepository.getMyProfileInfo()

    suspend fun getTickets(page: Int, size: Int) =
        buyMovieRepository.getTickets(page, size)

    /**
     * Each call launches a new collector in viewModelScope, which is cancelled when the view model
     * is cleared; calls made close together can all write to the same LiveData fields.
     */
    fun loadGetMe() = viewModelScope.launch {
        userInfoRepository.getMe().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Only a Success result replaces the user data; an Error leaves the last value
                    // in place, and any other result type is ignored.
                    _data.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
                else -> {}
            }
        }
    }
}
