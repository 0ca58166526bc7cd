/*
 * Retrofit endpoints for payments: service payments, card check-out and check-out confirmation, a
 * fast-pay URL, confirming, listing and deleting saved cards, and paged payment history. Every
 * call returns a Response, so an error status does not throw.
 */
package uz.i_tv.player.data.api.payment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.payments.CardCheckOutBodyModel
import uz.i_tv.player.data.model.payments.CardCheckOutConfirmBodyModel
import uz.i_tv.player.data.model.payments.CheckOutCardDataModel
import uz.i_tv.player.data.model.payments.ConfirmCreditCardBodyModel
import uz.i_tv.player.data.model.payments.ConfirmCreditCardDataModel
import uz.i_tv.player.data.model.payments.CreditCardDataModel
import uz.i_tv.player.data.model.payments.DeleteCardBodyModel
import uz.i_tv.player.data.model.payments.DeleteCardDataModel
import uz.i_tv.player.data.model.payments.FastPayBodyModel
import uz.i_tv.player.data.model.payments.FastPayUrlDataModel
import uz.i_tv.player.data.model.payments.PaymentHistoryDataModel
import uz.i_tv.player.data.model.payments.ServicePaymentsDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface PaymentsApi {
    @GET("payments/service-payments")
    suspend fun servicePayments(): Response<ResponseBaseModel<List<ServicePaymentsDataModel>>>

    /**
     * This call and cardCheckOutConfirm are POSTs with a body under user/cards/payment, while
     * getFastPayUrl posts to a different path, payments/checkout.
     */
    @POST("user/cards/payment/check-out")
    suspend fun cardCheckOut(@Body body: CardCheckOutBodyModel): Response<ResponseBaseModel<CheckOutCardDataModel>>

    /**
     * The reply payload is untyped (Any), unlike check-out, which returns CheckOutCardDataModel.
     */
    @POST("user/cards/payment/confirm")
    suspend fun cardCheckOutConfirm(@Body body: CardCheckOutConfirmBodyModel): Response<ResponseBaseModel<Any>>

    @POST("payments/checkout")
    suspend fun getFastPayUrl(@Body body: FastPayBodyModel): Response<ResponseBaseModel<FastPayUrlDataModel>>

    /**
     * This card confirmation posts to user/cards/card/confirm, separate from the check-out
     * confirmation at user/cards/payment/confirm.
     */
    @POST("user/cards/card/confirm")
    suspend fun confirmCreditCard(@Body body: ConfirmCreditCardBodyModel): Response<ResponseBaseModel<ConfirmCreditCardDataModel>>

    /**
     * Takes no body and no parameters.
     */
    @POST("user/cards/card/get-list")
    suspend fun getCreditCardsList(): Response<ResponseBaseModel<List<CreditCardDataModel>>>

    /**
     * Deleting a card is a POST carrying a DeleteCardBodyModel body, not an HTTP DELETE.
     */
    @POST("user/cards/card/delete")
    suspend fun deleteCard(@Body body: DeleteCardBodyModel): Response<ResponseBaseModel<DeleteCardDataModel>>

    /**
     * Both parameters are Int and itemsPerPage comes first, so (10, 3) sends
     * itemsPerPage=10&page=3.
     */
    @GET("user/payments-list")
    suspend fun paymentHistory(
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<PaymentHistoryDataModel>>>
}
