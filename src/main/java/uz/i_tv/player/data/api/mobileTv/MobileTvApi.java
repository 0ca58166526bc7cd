package uz.i_tv.player.data.api.mobileTv;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import uz.i_tv.player.data.model.mobileTv.BuyMobileTvSubsModel;
import uz.i_tv.player.data.model.mobileTv.ConfirmMobileTvCodeDataModel;
import uz.i_tv.player.data.model.mobileTv.MobileTvListDataModel;
import uz.i_tv.player.data.model.mobileTv.MobileTvOperatorInfoDataModel;
import uz.i_tv.player.data.model.mobileTv.MobileTvSubscribeListDataModel;
import uz.i_tv.player.data.model.mobileTv.RequestConfirmMobileTvCodeDataModel;
import uz.i_tv.player.data.model.mobileTv.RequestSendMobileTvNumberDataModel;
import uz.i_tv.player.data.model.mobileTv.SendNumberMobileTvDataModel;
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Mobile TV endpoints, each a Kotlin suspend function seen from Java. The trailing Continuation
 * receives the result, and the Object return may be the coroutine-suspended marker rather than a
 * value.
 */
public interface MobileTvApi {

    @f_2("user/mobile-tv/operators/get-list")
    Object getMobileTvOperators(
            Continuation<? super ResponseBaseModel<List<MobileTvListDataModel>>> continuation
    );

    @f_2("user/mobile-tv/operators/get-info")
    Object getOperatorInfo(
            @t_2("operatorId") int operatorId,
            Continuation<? super ResponseBaseModel<MobileTvOperatorInfoDataModel>> continuation
    );

    @o_2("user/mobile-tv/confirmation/send")
    Object sendNumber(
            @a_2 RequestSendMobileTvNumberDataModel body,
            Continuation<? super ResponseBaseModel<SendNumberMobileTvDataModel>> continuation
    );

    @o_2("user/mobile-tv/confirmation/confirm-code")
    Object confirmCode(
            @a_2 RequestConfirmMobileTvCodeDataModel body,
            Continuation<? super ResponseBaseModel<ConfirmMobileTvCodeDataModel>> continuation
    );

    /**
     * Results come back as the bare ResponseBaseModel, not retrofit2.Response, so callers never
     * see the HTTP status. With Retrofit, a non-2xx reply surfaces as an exception instead.
     */
    @f_2("user/mobile-tv/subscriptions/get-active")
    Object mobileTvGetActiveSubs(
            Continuation<? super ResponseBaseModel<List<ActiveSubscribeDataModel>>> continuation
    );

    /**
     * operatorId is an int, so it is always sent; there is no way to omit it.
     */
    @f_2("user/mobile-tv/subscriptions/get-list")
    Object mobileTvSubscribeList(
            @t_2("operatorId") int operatorId,
            Continuation<? super ResponseBaseModel<List<MobileTvSubscribeListDataModel>>> continuation
    );

    /**
     * The payload type is Object, so the buy result reaches callers untyped.
     */
    @o_2("user/bills/mobile-tv/buy")
    Object buyMobileTvSubs(
            @a_2 BuyMobileTvSubsModel body,
            Continuation<? super ResponseBaseModel<Object>> continuation
    );
}
