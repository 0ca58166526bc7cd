package uz.i_tv.player.data.api.user;

import je.a_2;
import je.o_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.forgotPassword.RequestChangePasswordModel;
import uz.i_tv.player.data.model.forgotPassword.RequestSendCodeModel;
import uz.i_tv.player.data.model.forgotPassword.RequestValidateCodeModel;
import uz.i_tv.player.data.model.forgotPassword.ValidateCodeDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Password-reset calls. Only validateCode returns a typed payload; changePassword and sendCode
 * give back Object, and all results are wrapped in retrofit2.Response.
 */
public interface ForgotPasswordApi {

    @o_2("forgot-password/validate-code")
    Object validateCode(
            @a_2 RequestValidateCodeModel body,
            Continuation<? super Response<ResponseBaseModel<ValidateCodeDataModel>>> continuation
    );

    @o_2("forgot-password/change-password")
    Object changePassword(
            @a_2 RequestChangePasswordModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> continuation
    );

    @o_2("forgot-password/send-code")
    Object sendCode(
            @a_2 RequestSendCodeModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> continuation
    );
}
