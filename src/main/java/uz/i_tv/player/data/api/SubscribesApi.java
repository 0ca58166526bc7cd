package uz.i_tv.player.data.api;

import java.util.List;

import je.a_2;
import je.e_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel;
import uz.i_tv.player.data.model.subscription.BuySubscriptionModel;
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel;
import uz.i_tv.player.data.model.subscription.SubscribeDataModel;
import uz.i_tv.player.data.model.subscription.SubscriptionInfoData;
import uz.i_tv.player.data.model.subscription.SuggestionTariffData;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * All methods suspend through the trailing Continuation and return Response-wrapped
 * ResponseBaseModel values.
 */
public interface SubscribesApi {
    @f_2("subscriptions/get-list")
    Object getSubscribeList(Continuation<? super Response<ResponseBaseModel<SubscribeDataModel>>> callback);

    @f_2("user/subscriptions/active")
    Object getActiveSubscriptions(Continuation<? super Response<ResponseBaseModel<List<ActiveSubscribeDataModel>>>> callback);

    @f_2("user/subscriptions/renewal")
    Object getRenewalSubscriptions(Continuation<? super Response<ResponseBaseModel<List<RenewalSubscribeDataModel>>>> callback);

    /**
     * Unlike the query-parameter calls, this one sends userTariffId and status through c_2 under
     * e_2. Both are ints, so their order matters to callers.
     */
    @o_2("user/subscriptions/change-status")
    @e_2
    Object changeSubscriptionStatus(
            @je.c_2("userTariffId") int userTariffId,
            @je.c_2("status") int status,
            Continuation<? super Response<ResponseBaseModel<Object>>> callback
    );

    @f_2("subscriptions/get-info")
    Object getSubscriptionInfo(
            @t_2("subscriptionId") int subscriptionId,
            Continuation<? super Response<ResponseBaseModel<SubscriptionInfoData>>> callback
    );

    /**
     * itemType is the only String argument. The two int ids come first and are easy to swap.
     */
    @f_2("user/subscriptions/get-suggestions")
    Object getSuggestionTariffs(
            @t_2("paymentModuleId") int paymentModuleId,
            @t_2("itemId") int itemId,
            @t_2("itemType") String itemType,
            Continuation<? super Response<ResponseBaseModel<SuggestionTariffData>>> callback
    );

    /**
     * As with buyMovie, the payload is typed as Object.
     */
    @o_2("user/bills/subscriptions/buy")
    Object buySubscription(
            @a_2 BuySubscriptionModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> callback
    );

}
