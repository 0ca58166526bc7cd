package uz.i_tv.player.data.api;

import java.util.List;

import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.notification.NotificationCountDataModel;
import uz.i_tv.player.data.model.notification.NotificationsDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface NotificationsApi {

    /**
     * The Java parameter is named limit but is sent as itemsPerPage. It comes before page, which
     * is the reverse of ContentApi's order.
     */
    @f_2("home/notifications/list")
    Object getNotificationsList(
            @t_2("itemsPerPage") int limit,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<NotificationsDataModel>>>> callback
    );

    @f_2("home/notifications/get-count")
    Object getNotificationCount(
            Continuation<? super Response<ResponseBaseModel<NotificationCountDataModel>>> callback
    );

    /**
     * This call takes no id and its result is typed as Object.
     */
    @o_2("home/notifications/read-all")
    Object readAllNotifications(
            Continuation<? super Response<ResponseBaseModel<Object>>> callback
    );

    /**
     * Takes a single notificationId and returns one notification, not a list.
     */
    @f_2("home/notifications/show")
    Object notificationShow(
            @t_2("notificationId") int notificationId,
            Continuation<? super Response<ResponseBaseModel<NotificationsDataModel>>> callback
    );

}
