/*
 * Retrofit endpoints that page through the user's coupons and activate one. Both return the raw
 * Response, so callers check the status and read the envelope.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.data.model.coupons.CouponsListDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface CouponsApi {
    @GET("user/coupons/coupons-list")
    suspend fun couponsList(
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<CouponsListDataModel>>>

    /**
     * The coupon code goes in RequestCodeModel's promocode field, the body type the auth-code
     * calls also send.
     */
    @POST("user/coupons/activate-coupon")
    suspend fun activateCoupon(@Body body: RequestCodeModel): Response<ResponseBaseModel<Any>>
}
