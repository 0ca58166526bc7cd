/*
 * Exposes the sign-in, code confirmation, PIN, password reset, sign-out and account deletion calls
 * of NewAuthApi as suspend functions that each return a Flow of Result. The methods share no state
 * apart from api, so they can be called in any order. Methods whose result is a
 * ResponseBaseModel<Any> use handleX, and every other method uses handle.
 */
package uz.i_tv.player.domain.repositories.auth

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.ReceiveCodeResponseData
import uz.i_tv.player.data.model.new_auth.SessionEmailResponseData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Every method hands its arguments unchanged to the NewAuthApi call of matching purpose and wraps
 * that call with handle or handleX from BaseRepo. A null value is sent as an empty string; nothing
 * else is checked, so the values reach the API as given.
 */
class NewAuthRepository(private val api : NewAuthApi) : BaseRepo() {

    /**
     * The sessionId and the code are sent together, and each null becomes "" on its own: (null,
     * "123") sends sessionId "" and code "123".
     */
    suspend fun confirmCodeForgotPasswordEmail(
        sessionId : String?, code : String?,
    ) : Flow<Result<ResponseBaseModel<Any>>> = handleX { api.confirmCodeForgotPasswordEmail(sessionId = sessionId.orEmpty(), code = code.orEmpty()) }

    /**
     * Unlike the other confirm calls, this one passes no session id or firebase token, and its
     * result is typed only as Any.
     */
    suspend fun confirmCodeViaCode(code : String?) : Flow<Result<Any>>  = handle { api.confirmCodeViaCode(code = code.orEmpty()) }

    /**
     * Example: confirmPIN("s1", "1234", null) sends sessionId "s1", pin "1234" and firebaseToken
     * "", and its result is typed as AccessTokenData.
     */
    suspend fun confirmPIN(sessionId : String?, pin : String?, firebaseToken : String?)    : Flow<Result<AccessTokenData>>  =  handle { api.confirmPIN( sessionId = sessionId.orEmpty(), pin = pin.orEmpty(), firebaseToken = firebaseToken.orEmpty()) }

    /**
     * Forwards to api.confirmSmsViaNumber with the same three kinds of argument as confirmPIN and
     * the same AccessTokenData result type.
     */
    suspend fun confirmSms(sessionId : String?, code : String?, firebaseToken : String?) : Flow<Result<AccessTokenData>>  = handle { api.confirmSmsViaNumber(sessionId = sessionId.orEmpty(), code = code.orEmpty(), firebaseToken = firebaseToken.orEmpty()) }

    /**
     * Takes no arguments, so no value is converted; this and signOut differ only in the API call
     * they make.
     */
    suspend fun deleteAccount() :  Flow<Result<ResponseBaseModel<Any>>>  =  handleX { api.deleteAccount() }

    suspend fun receiveCode(firebaseToken : String?) : Flow<Result<ReceiveCodeResponseData>> = handle { api.receiveCode(firebaseToken = firebaseToken.orEmpty()) }

    suspend fun resendCodeForgotPasswordEmail(sessionId : String?) : Flow<Result<SessionEmailResponseData>>  = handle { api.resendCodeForgotPasswordEmail(sessionId = sessionId.orEmpty()) }

    /**
     * Phone sign-in and this resend both yield SessionPhoneResponseData, while the email reset
     * calls yield SessionEmailResponseData.
     */
    suspend fun resendSmsViaNumber(sessionId : String?) : Flow<Result<SessionPhoneResponseData>> = handle { api.resendSmsViaNumber(sessionId = sessionId.orEmpty()) }

    suspend fun sendCodeForgotPasswordEmail (email : String?) : Flow<Result<SessionEmailResponseData>> = handle { api.sendCodeForgotPasswordEmail(email = email.orEmpty()) }

    /**
     * The argument is named pinCode here but is sent to the API as pin.
     */
    suspend fun setPIN(pinCode : String?) : Flow<Result<ResponseBaseModel<Any>>>  = handleX { api.setPIN(pin = pinCode.orEmpty()) }

    suspend fun signInWithEmail(email : String?, password : String?, firebaseToken : String?) : Flow<Result<AccessTokenData>>  = handle { api.signInWithEmail(email = email.orEmpty(), password = password.orEmpty(), firebaseToken = firebaseToken.orEmpty()) }

    suspend fun signInWithPhoneNumber(phoneNumber : String?) : Flow<Result<SessionPhoneResponseData>>   = handle {  api.signInWithPhoneNumber(phoneNumber = phoneNumber.orEmpty()) }

    /**
     * Each of the four values is converted separately, so a null socialId is sent as "" even when
     * email is set.
     */
    suspend fun signInWithSocials(email : String?, socialType: String?, socialId: String?, firebaseToken : String?) : Flow<Result<AccessTokenData>>   = handle { api.signInWithSocials( email = email.orEmpty(), socialType = socialType.orEmpty(), socialId = socialId.orEmpty() ,  firebaseToken = firebaseToken.orEmpty()) }

    suspend fun signOut() :  Flow<Result<ResponseBaseModel<Any>>>   = handleX { api.signOut() }

    suspend fun updatePasswordEmail(sessionId : String?, password : String?) : Flow<Result<ResponseBaseModel<Any>>>  = handleX { api.updatePasswordEmail( sessionId = sessionId.orEmpty(), password = password.orEmpty()) }

    /**
     * Takes only the session id, yet its result is typed as AccessTokenData like the sign-in
     * calls.
     */
    suspend fun validateCode(sessionId : String?) : Flow<Result<AccessTokenData>>  = handle { api.validateCode(sessionId = sessionId.orEmpty()) }

}
