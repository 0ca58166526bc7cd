/*
 * Retrofit endpoints for mobile TV: the operators and one operator's info, sending a number and
 * confirming a code, active subscriptions, an operator's subscription list, and buying a
 * subscription. Unlike the other APIs here, these return ResponseBaseModel directly without a
 * Response wrapper. As a result, an error status makes the suspend call throw
 * retrofit2.HttpException, and the status and headers of a success are not available to callers.
 */
package uz.i_tv.player.data.api.mobileTv

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.mobileTv.BuyMobileTvSubsModel
import uz.i_tv.player.data.model.mobileTv.ConfirmMobileTvCodeDataModel
import uz.i_tv.player.data.model.mobileTv.MobileTvListDataModel
import uz.i_tv.player.data.model.mobileTv.MobileTvOperatorInfoDataModel
import uz.i_tv.player.data.model.mobileTv.MobileTvSubscribeListDataModel
import uz.i_tv.player.data.model.mobileTv.RequestConfirmMobileTvCodeDataModel
import uz.i_tv.player.data.model.mobileTv.RequestSendMobileTvNumberDataModel
import uz.i_tv.player.data.model.mobileTv.SendNumberMobileTvDataModel
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

/**
 * Mobile TV endpoints, each a Kotlin suspend function.
 */
interface MobileTvApi {
    @GET("user/mobile-tv/operators/get-list")
    suspend fun getMobileTvOperators(): ResponseBaseModel<List<MobileTvListDataModel>>

    @GET("user/mobile-tv/operators/get-info")
    suspend fun getOperatorInfo(@Query("operatorId") operatorId: Int): ResponseBaseModel<MobileTvOperatorInfoDataModel>

    @POST("user/mobile-tv/confirmation/send")
    suspend fun sendNumber(@Body body: RequestSendMobileTvNumberDataModel): ResponseBaseModel<SendNumberMobileTvDataModel>

    @POST("user/mobile-tv/confirmation/confirm-code")
    suspend fun confirmCode(@Body body: RequestConfirmMobileTvCodeDataModel): ResponseBaseModel<ConfirmMobileTvCodeDataModel>

    /**
     * Reuses ActiveSubscribeDataModel from the subscription package, the same type that
     * SubscribesApi.getActiveSubscriptions returns.
     */
    @GET("user/mobile-tv/subscriptions/get-active")
    suspend fun mobileTvGetActiveSubs(): ResponseBaseModel<List<ActiveSubscribeDataModel>>

    /**
     * operatorId is the only parameter; for example, 2 gives get-list?operatorId=2.
     */
    @GET("user/mobile-tv/subscriptions/get-list")
    suspend fun mobileTvSubscribeList(@Query("operatorId") operatorId: Int): ResponseBaseModel<List<MobileTvSubscribeListDataModel>>

    @POST("user/bills/mobile-tv/buy")
    suspend fun buyMobileTvSubs(@Body body: BuyMobileTvSubsModel): ResponseBaseModel<Any>
}
