/*
 * Exposes the card and payment calls of PaymentsApi as suspend functions, each passing its body
 * model unchanged to one API call wrapped by a BaseRepo helper. The repository keeps no state
 * besides the API, so its calls need no set order.
 */
package uz.i_tv.player.domain.repositories.payment

import uz.i_tv.player.data.api.payment.PaymentsApi
import uz.i_tv.player.data.model.payments.CardCheckOutBodyModel
import uz.i_tv.player.data.model.payments.CardCheckOutConfirmBodyModel
import uz.i_tv.player.data.model.payments.ConfirmCreditCardBodyModel
import uz.i_tv.player.data.model.payments.DeleteCardBodyModel
import uz.i_tv.player.data.model.payments.FastPayBodyModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class PaymentsRepository(private val paymentsApi: PaymentsApi) : BaseRepo() {
    suspend fun getCreditCardsList() = handle { paymentsApi.getCreditCardsList() }
    suspend fun cardCheckOut(bodyModel: CardCheckOutBodyModel) =
        handle { paymentsApi.cardCheckOut(bodyModel) }

    /**
     * This is the only call wrapped in handleX rather than handle, so its result type is whatever
     * that helper returns.
     */
    suspend fun cardCheckOutConfirm(bodyModel: CardCheckOutConfirmBodyModel) =
        handleX { paymentsApi.cardCheckOutConfirm(bodyModel) }

    suspend fun confirmCreditCard(bodyModel: ConfirmCreditCardBodyModel) =
        handle { paymentsApi.confirmCreditCard(bodyModel) }

    suspend fun deleteCard(bodyModel: DeleteCardBodyModel) =
        handle { paymentsApi.deleteCard(bodyModel) }

    /**
     * The fastPay name forwards to getFastPayUrl.
     */
    suspend fun fastPay(bodyModel: FastPayBodyModel) =
        handle { paymentsApi.getFastPayUrl(bodyModel) }

    suspend fun getPaymentsServices() =
        handle { paymentsApi.servicePayments() }
}
