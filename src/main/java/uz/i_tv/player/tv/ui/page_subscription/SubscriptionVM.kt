/*
 * Holds the subscription screen's state for observers: primary, secondary, active and renewal
 * subscription lists, the current user, the purchase result and a status-change flag. Each fetch
 * or action method launches a coroutine in viewModelScope that collects a repository flow of
 * Result values. Loading sets the loading flag to true. Success writes one LiveData and clears the
 * flag. Error clears the flag and publishes the error through BaseVM. Creating the model starts
 * the subscription list load, and the other loads run only when called. Two methods instead return
 * a shared flow for the caller to collect.
 */
package uz.i_tv.player.tv.ui.page_subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.data.model.subscription.BuySubscriptionModel
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository

/**
 * repository is public, so code outside this model can reach SubscribeRepository directly; the
 * multi-profile repository is used only by getMyProfileInfo.
 */
class SubscriptionVM(
    val repository: SubscribeRepository,
    private val multiProfileRepository: MultiProfileRepository
) : BaseVM() {

    /**
     * Starts as null rather than an empty list, so observers can tell "not loaded yet" from a
     * loaded but empty result; an Error leaves the last value in place.
     */
    private val _primarySubscriptions = MutableLiveData<List<SubscribeDataModel.PrimarySubscription>?>(null)
    val primarySubscriptions: LiveData<List<SubscribeDataModel.PrimarySubscription>?> get() = _primarySubscriptions

    private val _secondarySubscriptions = MutableLiveData<List<SubscribeDataModel.SecondarySubscription>?>(null)
    val secondarySubscriptions: LiveData<List<SubscribeDataModel.SecondarySubscription>?> get() = _secondarySubscriptions

    private val _activeSubscriptions = MutableLiveData<List<ActiveSubscribeDataModel>?>(null)
    val activeSubscriptions: LiveData<List<ActiveSubscribeDataModel>?> get() = _activeSubscriptions

    private val _renewalSubscriptions = MutableLiveData<List<RenewalSubscribeDataModel>?>(null)
    val renewalSubscriptions: LiveData<List<RenewalSubscribeDataModel>?> get() = _renewalSubscriptions

    /**
     * Created without a value, so observers get no callback until fetchMe succeeds.
     */
    private val _me = MutableLiveData<UserDataModel?>()
    val me: LiveData<UserDataModel?> get() = _me

    /**
     * Typed Any? and filled with the nested data field of the purchase response, so observers must
     * cast it themselves.
     */
    private val _buyResult = MutableLiveData<Any?>()
    val buyResult: LiveData<Any?> get() = _buyResult

    /**
     * Only ever set to true here; setting true again after a later success still notifies active
     * observers, because LiveData dispatches every setValue.
     */
    private val _subscriptionStatusChanged = MutableLiveData<Boolean?>(null)
    val subscriptionStatusChanged: LiveData<Boolean?> get() = _subscriptionStatusChanged

    /**
     * Loading begins as soon as the model is created, so the primary and secondary lists may
     * already be present when the screen first observes them.
     */
    init {
        fetchSubscribeList()
    }

    /**
     * optionId and isRenewal go into BuySubscriptionModel unchanged; the returned Job lets callers
     * cancel the purchase collection.
     */
    fun buySubscription(optionId: Int, isRenewal: Int) = viewModelScope.launch {
        val inputModel = BuySubscriptionModel(optionId, isRenewal)
        repository.buySubscription(inputModel).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // result.data is the response wrapper, and its inner data field is the payload
                    // published to buyResult.
                    _buyResult.value = result.data.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * The success payload is not read: only the fact of success is published through
     * subscriptionStatusChanged, and this method does not reload any list.
     */
    fun changeSubscriptionStatus(userTariffID: Int, status: Int) = viewModelScope.launch {
        repository.changeSubscriptionStatus(userTariffID, status).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _subscriptionStatusChanged.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * shareIn with SharingStarted.WhileSubscribed starts collecting the repository flow when the
     * first collector subscribes, so its emissions reach that collector. Each call has its own
     * upstream, which stops when its last collector leaves.
     */
    suspend fun getSuggestionTariffs(page: Int, size: Int, query: String) = repository.getSuggestionTariffs(page, size, query).shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    fun fetchActiveSubscriptions() = viewModelScope.launch {
        repository.getActiveSubscriptions().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _activeSubscriptions.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun fetchMe() = viewModelScope.launch {
        repository.getMe().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _me.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * Same sharing rules as getSuggestionTariffs: start on first subscriber, no replay, and one
     * upstream per call.
     */
    suspend fun getMyProfileInfo() =
        multiProfileRepository.getMyProfileInfo().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    fun fetchRenewalSubscriptions() = viewModelScope.launch {
        repository.getRenewalSubscriptions().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _renewalSubscriptions.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun fetchSubscribeList() = viewModelScope.launch {
        repository.getSubscriptionsList().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Both lists are set one after the other from the same response; setValue
                    // dispatches right away, so an observer of primarySubscriptions runs before
                    // secondarySubscriptions holds the new list.
                    _primarySubscriptions.value = result.data.primarySubscriptions
                    _secondarySubscriptions.value = result.data.secondarySubscriptions
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }
}
