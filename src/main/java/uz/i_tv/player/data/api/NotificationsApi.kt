/*
 * Retrofit endpoints for notifications: a paged list, the unread count, marking all as read, and
 * one notification by id.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.notification.NotificationCountDataModel
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface NotificationsApi {
    /**
     * The parameter named limit is sent as itemsPerPage and comes before page, so a call with (20,
     * 1) sends itemsPerPage=20&page=1.
     */
    @GET("home/notifications/list")
    suspend fun getNotificationsList(
        @Query("itemsPerPage") limit: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<NotificationsDataModel>>>

    @GET("home/notifications/get-count")
    suspend fun getNotificationCount(): Response<ResponseBaseModel<NotificationCountDataModel>>

    /**
     * This is a POST with neither a body nor parameters.
     */
    @POST("home/notifications/read-all")
    suspend fun readAllNotifications(): Response<ResponseBaseModel<Any>>

    @GET("home/notifications/show")
    suspend fun notificationShow(@Query("notificationId") notificationId: Int): Response<ResponseBaseModel<NotificationsDataModel>>
}
