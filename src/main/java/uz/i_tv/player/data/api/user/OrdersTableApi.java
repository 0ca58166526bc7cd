package uz.i_tv.player.data.api.user;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import uz.i_tv.player.data.model.ordersTable.OrderFilmRequestBody;
import uz.i_tv.player.data.model.ordersTable.OrdersTableListDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Results are the bare ResponseBaseModel, not retrofit2.Response, so callers see no HTTP status.
 */
public interface OrdersTableApi {

    @o_2("user/orders-table/make-request")
    Object makeOrder(
            @a_2 OrderFilmRequestBody body,
            Continuation<? super ResponseBaseModel<Object>> continuation
    );

    /**
     * itemsPerPage and page pass through unchanged as query values.
     */
    @f_2("user/orders-table/table-list")
    Object orderList(
            @t_2("itemsPerPage") int itemsPerPage,
            @t_2("page") int page,
            Continuation<? super ResponseBaseModel<List<OrdersTableListDataModel>>> continuation
    );
}
