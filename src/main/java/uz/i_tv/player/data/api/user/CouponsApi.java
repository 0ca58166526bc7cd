package uz.i_tv.player.data.api.user;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.authDevice.RequestCodeModel;
import uz.i_tv.player.data.model.coupons.CouponsListDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Coupon list and activation; results come in retrofit2.Response.
 */
public interface CouponsApi {

    /**
     * itemsPerPage and page are ints sent as given.
     */
    @f_2("user/coupons/coupons-list")
    Object couponsList(
            @t_2("itemsPerPage") int itemsPerPage,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<CouponsListDataModel>>>> continuation
    );

    /**
     * Activation reuses RequestCodeModel from the authDevice package as its body.
     */
    @o_2("user/coupons/activate-coupon")
    Object activateCoupon(
            @a_2 RequestCodeModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> continuation
    );
}
