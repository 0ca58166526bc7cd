/*
 * Connects the payment screens to PaymentsRepository. Each fetch or action method launches a
 * coroutine in viewModelScope and collects a repository flow. It maps Loading, Success and Error
 * onto the shared _loadingState and _error from BaseVM, plus one LiveData per operation. Card
 * payment has two calls: cardCheckOut publishes a checkout result, and confirmCardCheckOut
 * publishes a confirmation message. The UI reads results only through the observe methods, which
 * return read-only LiveData types.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.payments.CardCheckOutBodyModel
import uz.i_tv.player.data.model.payments.CardCheckOutConfirmBodyModel
import uz.i_tv.player.data.model.payments.CardCheckOutDataModel
import uz.i_tv.player.data.model.payments.CreditCardDataListModel
import uz.i_tv.player.data.model.payments.FastPayBodyModel
import uz.i_tv.player.data.model.payments.PaymentsServiceDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.payment.PaymentsRepository

class PaySystemViewModel(
    private val repository: PaymentsRepository
) : BaseVM() {
    /**
     * Starts as null, so observers see null until the first successful fetch.
     */
    private val paymentSystems = MutableLiveData<List<PaymentsServiceDataModel>?>(null)
    private val payUrl = MutableLiveData<String?>(null)
    /**
     * Has no initial value, so observers get nothing until a fetch succeeds.
     */
    private val creditCards = MutableLiveData<CreditCardDataListModel>()

    // Created but never posted to or exposed.
    private val paymentEvent = SingleLiveEvent<Any>()
    /**
     * Checkout and confirmation results use SingleLiveEvent, while the card list, payment systems
     * and payUrl use MutableLiveData.
     */
    private val cardCheckOutResult = SingleLiveEvent<CardCheckOutDataModel>()
    private val confirmMessage = SingleLiveEvent<String>()

    fun observeCardCheckOutResult(): LiveData<CardCheckOutDataModel> = cardCheckOutResult
    fun observeCreditCards(): LiveData<CreditCardDataListModel> = creditCards
    fun observePayUrl(): LiveData<String?> = payUrl
    fun observeConfirmMessage(): LiveData<String> = confirmMessage

    /**
     * Returns the Job from launch. Every call starts a separate collection, so the last Success to
     * arrive decides what creditCards holds.
     */
    fun fetchCreditCardList() = viewModelScope.launch {
        repository.getCreditCardsList().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    // Both Success and Error must clear the flag set on Loading, or the loading
                    // state stays true.
                    _loadingState.value = false
                    creditCards.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    // On error creditCards keeps its previous value, and only _error changes.
                    _error.value = result.error
                }
            }
        }
    }

    fun observePaymentSystems(): LiveData<List<PaymentsServiceDataModel>?> = paymentSystems
    fun fetchPaymentSystems() = viewModelScope.launch {
        repository.getPaymentsServices().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // result.data is stored as given, including null, because the LiveData type
                    // allows it.
                    paymentSystems.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun checkOut(
        serviceId: Int,
        accNumber: Int,
        amount: Double,
        isRenewal: Int,
        optionId: Int
    ) = viewModelScope.launch {
        // Arguments are passed by position, so their order must match the FastPayBodyModel
        // constructor.
        val params = FastPayBodyModel(serviceId, accNumber, amount, isRenewal, optionId)
        repository.fastPay(params).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Only fastPayUrl from the response is kept, and the rest of result.data is
                    // dropped.
                    payUrl.value = result.data.fastPayUrl
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun cardCheckOut(
        itvCardId: Int?,
        amount: Long?,
        cardProvider: String?,
        optionId: Int?,
        isRenewal: Int?
    ) = viewModelScope.launch {
        // Null inputs become fixed defaults: -1 for the id, amount and option, an empty provider,
        // and 0 for isRenewal. For example, cardCheckOut(null, 5000L, "p", null, null) sends (-1,
        // 5000, "p", -1, 0).
        val params =
            CardCheckOutBodyModel(
                itvCardId ?: -1, amount ?: -1L, cardProvider ?: "", optionId ?: -1, isRenewal ?: 0
            )
        repository.cardCheckOut(params).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    cardCheckOutResult.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun confirmCardCheckOut(
        itvCardId: Int?,
        cardProvider: String?,
        transactionId: String?,
        session: Int?,
        otp: String?,
    ) = viewModelScope.launch {
        // Uses the same null handling as cardCheckOut: -1 for the card id and session, and empty
        // strings for the provider, transaction id and otp.
        val params = CardCheckOutConfirmBodyModel(
            itvCardId ?: -1,
            cardProvider ?: "",
            transactionId ?: "",
            session ?: -1,
            otp ?: ""
        )
        repository.cardCheckOutConfirm(params).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Only the message text from the response reaches observers.
                    confirmMessage.value = result.data.message
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }
}
