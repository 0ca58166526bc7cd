package uz.i_tv.player.data.api.user;

import je.a_2;
import je.o_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel;
import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel;
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel;
import uz.i_tv.player.data.model.auth.RequestConfirmEmailModel;
import uz.i_tv.player.data.model.auth.RequestLoginSocialModel;
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel;
import uz.i_tv.player.data.model.auth.RequestResendCodeModel;
import uz.i_tv.player.data.model.auth.RequestSignInModel;
import uz.i_tv.player.data.model.auth.RequestSignUpModel;
import uz.i_tv.player.data.model.user.ResetPassConfirmCodeDataModel;
import uz.i_tv.player.data.model.user.UserDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Authentication endpoints. All results come in retrofit2.Response, so a rejected request shows up
 * as an HTTP status rather than as an exception.
 */
public interface AuthApi {

    @o_2("auth/sign-in")
    Object signIn(
            @a_2 RequestSignInModel body,
            Continuation<? super Response<ResponseBaseModel<UserDataModel>>> continuation
    );

    /**
     * Sign-up returns an untyped Object payload; no UserDataModel comes back here, unlike signIn.
     */
    @o_2("auth/sign-up")
    Object signUp(
            @a_2 RequestSignUpModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>>  continuation
    );

    @o_2("auth/resend-code")
    Object resendCode(
            @a_2 RequestResendCodeModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>>  continuation
    );

    /**
     * The reply type is ResetPassConfirmCodeDataModel from the user package, not an auth model.
     */
    @o_2("auth/confirm-email")
    Object confirmEmail(
            @a_2 RequestConfirmEmailModel body,
            Continuation<? super Response<ResponseBaseModel<ResetPassConfirmCodeDataModel>>> continuation
    );

    /**
     * Takes no body; the only parameter is the continuation.
     */
    @o_2("auth/sign-out")
    Object signOut(
            Continuation<? super Response<ResponseBaseModel<Object>>>  continuation
    );

    @o_2("auth/login-social")
    Object loginSocial(
            @a_2 RequestLoginSocialModel body,
            Continuation<? super Response<ResponseBaseModel<UserDataModel>>> continuation
    );

    @o_2("auth/remove-session")
    Object removeSession(
            @a_2 RequestRemoveSessionModel body,
            Continuation<? super Response<ResponseBaseModel<Object>>> continuation
    );

    // Auth with a code
    @o_2("auth-code/get-code")
    Object getCodeForAuthWithCode(
            @a_2 GetCodeAuthRequestDataModel body,
            Continuation<? super Response<ResponseBaseModel<GetCodeAuthDataModel>>> continuation
    );

    /**
     * Answers with UserDataModel, as signIn and loginSocial do, so a confirmed code yields the
     * same user payload as a password login.
     */
    @o_2("auth-code/check-status")
    Object checkCodeAuth(
            @a_2 CheckStatusCodeAuthRequestDataModel body,
            Continuation<? super Response<ResponseBaseModel<UserDataModel>>> continuation
    );
}
