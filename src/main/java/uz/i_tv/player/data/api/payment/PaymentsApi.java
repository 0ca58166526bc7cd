package uz.i_tv.player.data.api.payment;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.payments.CardCheckOutBodyModel;
import uz.i_tv.player.data.model.payments.CardCheckOutConfirmBodyModel;
import uz.i_tv.player.data.model.payments.CheckOutCardDataModel;
import uz.i_tv.player.data.model.payments.ConfirmCreditCardBodyModel;
import uz.i_tv.player.data.model.payments.ConfirmCreditCardDataModel;
import uz.i_tv.player.data.model.payments.CreditCardDataModel;
import uz.i_tv.player.data.model.payments.DeleteCardBodyModel;
import uz.i_tv.player.data.model.payments.DeleteCardDataModel;
import uz.i_tv.player.data.model.payments.FastPayBodyModel;
import uz.i_tv.player.data.model.payments.FastPayUrlDataModel;
import uz.i_tv.player.data.model.payments.PaymentHistoryDataModel;
import uz.i_tv.player.data.model.payments.ServicePaymentsDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Payment and card endpoints. Unlike MobileTvApi, every result is wrapped in retrofit2.Response,
 * so callers can read the HTTP status and error body, not only the parsed envelope.
 */
public interface PaymentsApi {

    @f_2("payments/service-payments")
    Object servicePayments(
            Continuation<? super Response<ResponseBaseModel<List<ServicePaymentsDataModel>>>> continuation
    );

    @o_2("user/cards/payment/check-out")
    Object cardCheckOut(
            @a_2 CardCheckOutBodyModel body,
            Continuation<? super Response<ResponseBaseModel<CheckOutCardDataModel>>> continuation
    );

    /**
     * Follows up a check-out started by cardCheckOut. The payload type is Object, so nothing typed
     * comes back.
     */
    @o_2("user/cards/payment/confirm")
    Object cardCheckOutConfirm(
            @a_2 CardCheckOutConfirmBodyModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> continuation
    );

    @o_2("payments/checkout")
    Object getFastPayUrl(
            @a_2 FastPayBodyModel body,
            Continuation<? super Response<ResponseBaseModel<FastPayUrlDataModel>>> continuation
    );

    @o_2("user/cards/card/confirm")
    Object confirmCreditCard(
            @a_2 ConfirmCreditCardBodyModel body,
            Continuation<? super Response<ResponseBaseModel<ConfirmCreditCardDataModel>>> continuation
    );

    /**
     * Takes no body; the only parameter is the continuation.
     */
    @o_2("user/cards/card/get-list")
    Object getCreditCardsList(
            Continuation<? super Response<ResponseBaseModel<List<CreditCardDataModel>>>> continuation
    );

    @o_2("user/cards/card/delete")
    Object deleteCard(
            @a_2 DeleteCardBodyModel body,
            Continuation<? super Response<ResponseBaseModel<DeleteCardDataModel>>> continuation
    );

    /**
     * itemsPerPage and page are sent under exactly these query names. Both are ints, so they are
     * always present and pass through unchecked.
     */
    @f_2("user/payments-list")
    Object paymentHistory(
            @t_2("itemsPerPage") int itemsPerPage,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<PaymentHistoryDataModel>>>> continuation
    );
}
