/*
 * Exposes a profile screen's four user-account operations (load the profile, edit it, change the
 * password and sign out) as LiveData that the UI observes. Each public method launches a coroutine
 * in viewModelScope and collects the repository's flow of Result values. Loading sets the loading
 * flag inherited from BaseVM. Success clears that flag and publishes the payload to the
 * operation's own LiveData. Error clears the flag and posts to the inherited error stream, which
 * all four operations share.
 */
package uz.i_tv.player.tv.ui.page_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.user.RequestChangePasswordModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

/**
 * The repository is injected, so every network or storage detail stays behind UserInfoRepository
 * and this class only maps Result states onto LiveData.
 */
class ProfileVM(private val profileRepository: UserInfoRepository) : BaseVM() {

    private val _meResult = MutableLiveData<UserDataModel>()
    val meResult: LiveData<UserDataModel> get() = _meResult

    private val _passwordResult = MutableLiveData<ResponseBaseModel<Any>>()
    val passwordResult: LiveData<ResponseBaseModel<Any>> get() = _passwordResult

    private val _signOutResult = MutableLiveData<Boolean>()
    val signOutResult: LiveData<Boolean> get() = _signOutResult

    private val _editResult = MutableLiveData<ResponseBaseModel<Any>>()
    val editResult: LiveData<ResponseBaseModel<Any>> get() = _editResult

    var loaded = false

    /**
     * Returns the launched Job, and collection stops when the flow completes or the ViewModel is
     * cleared; the collect block runs on the main dispatcher of viewModelScope, so the direct
     * value assignments are allowed.
     */
    fun changePassword(newPassword: RequestChangePasswordModel) = viewModelScope.launch {
        profileRepository.changePassword(newPassword).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // The whole response model is published, leaving the observer to read its
                    // status or message.
                    _passwordResult.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }


    fun clickSignOut() = viewModelScope.launch {
        profileRepository.signOut().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // The sign-out payload is ignored and only true is ever set, so LiveData
                    // replays true to any observer that subscribes later.
                    _signOutResult.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * The three strings go to the repository unchanged, with no format checks here.
     */
    fun editMe(name: String, gender: String, dateOfBirth: String) = viewModelScope.launch {
        profileRepository.editMe(name, gender, dateOfBirth).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _editResult.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun loadGetMe() = viewModelScope.launch {
        profileRepository.getMe().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Holds the latest fetched profile, replacing any earlier value.
                    _meResult.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }
}
