package uz.i_tv.player.data.api;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.CheckIpDataModel;
import uz.i_tv.player.data.model.supports.FAQDataModel;
import uz.i_tv.player.data.model.supports.FAQRequestBody;
import uz.i_tv.player.data.model.supports.FAQResponseBody;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface SupportsApi {

    /**
     * itemsPerPage comes before page, the same order as NotificationsApi and the reverse of
     * ContentApi.
     */
    @f_2("support/get-faq")
    Object getFaqs(
            @t_2("itemsPerPage") int itemPerPage,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<FAQDataModel>>>> callback
    );

    /**
     * The request goes in FAQRequestBody, and the reply is typed FAQResponseBody, not the list
     * model.
     */
    @o_2("support/ask-question")
    Object askFAQ(
            @a_2 FAQRequestBody body,
            Continuation<? super Response<ResponseBaseModel<FAQResponseBody>>> callback
    );

    /**
     * The call takes no parameters, and the result comes back as CheckIpDataModel.
     */
    @f_2("home/check-internet")
    Object checkIp(
            Continuation<? super Response<ResponseBaseModel<CheckIpDataModel>>> callback
    );

}
