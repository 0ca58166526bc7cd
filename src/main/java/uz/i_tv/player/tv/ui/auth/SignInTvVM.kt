/*
 * Drives TV sign-in and reports each outcome to the UI. getCodeForAuth collects a repository flow
 * inside viewModelScope and maps Loading, Success and Error onto the loading state, result and
 * error LiveData. The other methods return flows for the caller to collect. loginSocial and signIn
 * build their request from the given credentials, the device model and brand, and the stored
 * fcmToken.
 */
package uz.i_tv.player.tv.ui.auth

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.RequestLoginSocialModel
import uz.i_tv.player.data.model.auth.RequestSignInModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.SignInRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

class SignInTvVM(
    private val repository: SignInRepository,
    private val sharedPreferenceUtils: SharedPreferenceUtils
) : BaseVM() {

    /**
     * Holds the payload of the most recent successful code request, and only this class writes to
     * it.
     */
    private val success = MutableLiveData<Any>()

    val result: LiveData<Any> get() = success

    /**
     * A cold flow: each collector runs its own request, and collection completes with it.
     */
    suspend fun checkCodeForAuthStatus(model: CheckStatusCodeAuthRequestDataModel) = repository.checkStatusCodeAuth(model)

    /**
     * Each call launches its own collection and returns that Job, so calls that overlap can
     * interleave their updates.
     */
    fun getCodeForAuth(getCodeAuthDataModel: GetCodeAuthRequestDataModel) = viewModelScope.launch {
        repository.getCodeForAuth(getCodeAuthDataModel).collect { response ->
            when (response) {
                is Result.Loading -> _loadingState.setValue(true)
                is Result.Success -> {
                    // Loading is cleared before data or error is set, so an observer that reacts
                    // to result or error already sees loading as false.
                    _loadingState.setValue(false)
                    success.setValue(response.data)
                }

                is Result.Error -> {
                    _loadingState.setValue(false)
                    _error.setValue(response.error)
                }
            }
        }
    }

    /**
     * The shared flow starts upstream for the first subscriber and keeps it until viewModelScope
     * ends. With replay 0, a late collector misses values already emitted, and its collection
     * never completes. Throws NullPointerException when fcmToken is null.
     */
    suspend fun loginSocial(
        email: String,
        name: String,
        socialId: String,
        socialType: String
    ) = repository.loginSocial(
        RequestLoginSocialModel(
            email,
            name,
            socialId,
            socialType,
            "Android TV",
            Build.MODEL,
            Build.BRAND,
            "62",
            sharedPreferenceUtils.fcmToken!!,
        )
    ).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Like loginSocial, this throws when fcmToken is null. It also sends the same fixed device
     * type and "62" values. Unlike loginSocial, it returns the cold flow, whose collection
     * completes with the request.
     */
    suspend fun signIn(
        login: String,
        password: String
    ) = repository.signIn(
        RequestSignInModel(
            login,
            password,
            "Android TV",
            Build.MODEL,
            Build.BRAND,
            "62",
            sharedPreferenceUtils.fcmToken!!
        )
    )
}
