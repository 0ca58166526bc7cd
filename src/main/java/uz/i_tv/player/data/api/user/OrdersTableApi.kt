/*
 * Retrofit endpoints that submit an order request (OrderFilmRequestBody) and page through the
 * user's orders table.
 */
package uz.i_tv.player.data.api.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.ordersTable.OrderFilmRequestBody
import uz.i_tv.player.data.model.ordersTable.OrdersTableListDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface OrdersTableApi {
    /**
     * Returns the envelope itself, not a Response, so a non-2xx status throws HttpException, and
     * orderList does the same.
     */
    @POST("user/orders-table/make-request")
    suspend fun makeOrder(@Body body: OrderFilmRequestBody): ResponseBaseModel<Any>

    @GET("user/orders-table/table-list")
    suspend fun orderList(
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): ResponseBaseModel<List<OrdersTableListDataModel>>
}
