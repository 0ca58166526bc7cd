/*
 * Sends a fast-pay request for the entered amount and exposes the resulting payment URL, mirroring
 * the request's loading and error states into BaseVM's shared LiveData.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.payments.FastPayBodyModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.payment.PaymentsRepository

class EnterPaySumDialogVM(
    private val repository: PaymentsRepository
): BaseVM() {
    /**
     * Stays null until a request succeeds; callers observe it read-only through getFastPayUrl.
     */
    private val fastPayUrl = MutableLiveData<String?>(null)
    fun getFastPayUrl(): LiveData<String?> = fastPayUrl

    /**
     * Each call launches a new collection in viewModelScope, so it stops when the view model is
     * cleared.
     */
    fun checkOut(
        serviceId: Int,
        accNumber: Int,
        amount: Double,
        isRenewal: Int,
        optionId: Int
    ) = viewModelScope.launch {
        repository.fastPay(
            FastPayBodyModel(
                serviceId,
                accNumber,
                amount,
                isRenewal,
                optionId
            )
        ).collect {
            // Loading raises the loading flag, and both Success and Error lower it before
            // publishing their payload.
            when (it) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    fastPayUrl.value = it.data.fastPayUrl
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }
}
