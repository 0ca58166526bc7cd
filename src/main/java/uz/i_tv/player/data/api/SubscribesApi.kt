/*
 * Retrofit endpoints for subscription tariffs: the general list and the info of one tariff, the
 * user's active and renewal subscriptions, suggested tariffs, changing a subscription's status,
 * and buying a subscription.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.data.model.subscription.BuySubscriptionModel
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscriptionInfoData
import uz.i_tv.player.data.model.subscription.SuggestionTariffData
import uz.i_tv.player.data.response.ResponseBaseModel

/**
 * All methods suspend and return Response-wrapped
 * ResponseBaseModel values.
 */
interface SubscribesApi {
    @GET("subscriptions/get-list")
    suspend fun getSubscribeList(): Response<ResponseBaseModel<SubscribeDataModel>>

    /**
     * Active and renewal subscriptions use separate model types. MobileTvApi returns this same
     * ActiveSubscribeDataModel from its own endpoint.
     */
    @GET("user/subscriptions/active")
    suspend fun getActiveSubscriptions(): Response<ResponseBaseModel<List<ActiveSubscribeDataModel>>>

    @GET("user/subscriptions/renewal")
    suspend fun getRenewalSubscriptions(): Response<ResponseBaseModel<List<RenewalSubscribeDataModel>>>

    /**
     * Unlike the query-parameter calls, this one sends userTariffId and status as form fields
     * (@Field under @FormUrlEncoded). Both are ints, so their order matters to callers.
     */
    @POST("user/subscriptions/change-status")
    @FormUrlEncoded
    suspend fun changeSubscriptionStatus(
        @Field("userTariffId") userTariffId: Int,
        @Field("status") status: Int
    ): Response<ResponseBaseModel<Any>>

    /**
     * subscriptionId is sent as a query parameter; for example, 4 gives get-info?subscriptionId=4.
     */
    @GET("subscriptions/get-info")
    suspend fun getSubscriptionInfo(@Query("subscriptionId") subscriptionId: Int): Response<ResponseBaseModel<SubscriptionInfoData>>

    /**
     * Of the three query parameters only itemType is a String. The two Int ids can be swapped
     * without a compile error.
     */
    @GET("user/subscriptions/get-suggestions")
    suspend fun getSuggestionTariffs(
        @Query("paymentModuleId") paymentModuleId: Int,
        @Query("itemId") itemId: Int,
        @Query("itemType") itemType: String
    ): Response<ResponseBaseModel<SuggestionTariffData>>

    /**
     * The Retrofit converter serializes the BuySubscriptionModel as the request body, and the
     * reply payload is untyped (Any).
     */
    @POST("user/bills/subscriptions/buy")
    suspend fun buySubscription(@Body body: BuySubscriptionModel): Response<ResponseBaseModel<Any>>
}
