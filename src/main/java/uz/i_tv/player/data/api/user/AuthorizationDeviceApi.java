package uz.i_tv.player.data.api.user;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import uz.i_tv.player.data.model.authDevice.GetCodeDataModel;
import uz.i_tv.player.data.model.authDevice.RequestCodeModel;
import uz.i_tv.player.data.model.authDevice.RequestGetCodeModel;
import uz.i_tv.player.data.model.user.UserDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * The trailing Continuation makes Retrofit run each call as a suspend function; getCode and
 * checkCode throw HttpException on non-2xx statuses.
 */
public interface AuthorizationDeviceApi {

    @POST("auth-code/get-code")
    Object getCode(@Body RequestGetCodeModel body, Continuation<? super ResponseBaseModel<GetCodeDataModel>> continuation);

    @POST("auth-code/check-code")
    Object checkCode(@Body RequestCodeModel body, Continuation<? super ResponseBaseModel<UserDataModel>> continuation);

    /**
     * Response wrapping returns non-2xx statuses instead of throwing.
     */
    @POST("auth-code/activate-code")
    Object activateCode(@Body RequestCodeModel body, Continuation<? super Response<ResponseBaseModel<Object>>> continuation);
}
