package uz.i_tv.player.domain.repositories.auth

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.ReceiveCodeResponseData
import uz.i_tv.player.data.model.new_auth.SessionEmailResponseData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Every method hands its arguments unchanged to the NewAuthApi call of matching purpose and wraps
 * that call with handle or handleX from BaseRepo. Nothing here checks for null or empty values, so
 * they reach the API as given.
 */
class NewAuthRepository(private val api : NewAuthApi) : BaseRepo() {

    suspend fun confirmCodeForgotPasswordEmail(
        sessionId : String?, code : String?,
    ) : Flow<ResponseBaseModel<Any>> = handleX { api.confirmCodeForgotPasswordEmail(sessionId = sessionId, code = code) }

    /**
     * This returns Any like the handleX methods, but it goes through handle, so its wrapping
     * matches the typed calls.
     */
    suspend fun confirmCodeViaCode(code : String?) : Flow<ResponseBaseModel<Any>>  = handle { api.confirmCodeViaCode(code = code) }

    suspend fun confirmPIN(sessionId : String?, pin : String?, firebaseToken : String?)    : Flow<ResponseBaseModel<AccessTokenData>>  =  handle { api.confirmPIN( sessionId = sessionId, pin = pin, firebaseToken = firebaseToken) }

    /**
     * This wraps api.confirmSmsViaNumber, so a search by this method's name will not find the API
     * call.
     */
    suspend fun confirmSms(sessionId : String?, code : String?, firebaseToken : String?) : Flow<ResponseBaseModel<AccessTokenData>>  = handle { api.confirmSmsViaNumber(sessionId = sessionId, code = code, firebaseToken = firebaseToken) }

    suspend fun deleteAccount() :  Flow<ResponseBaseModel<Any>>  =  handleX { api.deleteAccount() }

    suspend fun receiveCode(firebaseToken : String?) : Flow<ResponseBaseModel<ReceiveCodeResponseData>> = handle { api.receiveCode(firebaseToken = firebaseToken) }

    suspend fun resendCodeForgotPasswordEmail(sessionId : String?) : Flow<ResponseBaseModel<SessionEmailResponseData>>  = handle { api.resendCodeForgotPasswordEmail(sessionId = sessionId) }

    suspend fun resendSmsViaNumber(sessionId : String?) : Flow<ResponseBaseModel<SessionPhoneResponseData>> = handle { api.resendSmsViaNumber(sessionId = sessionId) }

    suspend fun sendCodeForgotPasswordEmail (email : String?) : Flow<ResponseBaseModel<SessionEmailResponseData>> = handle { api.sendCodeForgotPasswordEmail(email = email) }

    suspend fun setPIN(pinCode : String?) : Flow<ResponseBaseModel<Any>>  = handleX { api.setPIN(pinCode = pinCode) }

    suspend fun signInWithEmail(email : String?, password : String?, firebaseToken : String?) : Flow<ResponseBaseModel<AccessTokenData>>  = handle { api.signInWithEmail(email = email, password = password, firebaseToken = firebaseToken) }

    suspend fun signInWithPhoneNumber(phoneNumber : String?) : Flow<ResponseBaseModel<SessionPhoneResponseData>>   = handle {  api.signInWithPhoneNumber(phoneNumber = phoneNumber) }

    suspend fun signInWithSocials(email : String?, socialType: String?, socialId: String?, firebaseToken : String?) : Flow<ResponseBaseModel<AccessTokenData>>   = handle { api.signInWithSocials( email = email, socialType = socialType, socialId = socialId ,  firebaseToken =  firebaseToken) }

    suspend fun signOut() :  Flow<ResponseBaseModel<Any>>   = handleX { api.signOut() }

    suspend fun updatePasswordEmail(sessionId : String?, password : String?) : Flow<ResponseBaseModel<Any>>  = handleX { api.updatePasswordEmail( sessionId = sessionId, password = password) }

    /**
     * This takes only a sessionId, with no code or firebaseToken, yet it yields AccessTokenData
     * like the sign-in calls.
     */
    suspend fun validateCode(sessionId : String?) : Flow<ResponseBaseModel<AccessTokenData>>  = handle { api.validateCode(sessionId = sessionId) }

}
