/*
 * Exposes profile operations of ProfileApi as suspend functions, each running its API call inside
 * one of two BaseRepo wrappers, handle or handleX. Most nullable string arguments are turned into
 * empty strings before the call, so the API methods get non-null values. Two update calls build
 * their JSON body by hand and leave out every key whose value is null. The only state held is the
 * api instance.
 */
package uz.i_tv.player.domain.repositories.multi_profile

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import uz.i_tv.player.data.api.ProfileApi
import uz.i_tv.player.data.model.multi_profile.CreateProfileRequestBody
import uz.i_tv.player.domain.core.repo.BaseRepo

class MultiProfileRepository(private val api: ProfileApi) : BaseRepo() {

    /**
     * A null pinCode is sent as an empty string rather than left out.
     */
    suspend fun checkProfilePIN(pinCode: String?) =
        handleX { api.checkProfilePIN(pin = pinCode.orEmpty()) }

    suspend fun checkProfilePINByProfileID(profileId: Int, pinCode: String?) =
        handleX { api.checkProfilePINByProfileID(profileId = profileId, pin = pinCode.orEmpty()) }

    suspend fun confirmForgotProfilePINCode(sessionId: String?, code: String?) =
        handleX { api.confirmForgotProfilePINCode(sessionId = sessionId.orEmpty(), code = code.orEmpty()) }

    /**
     * Unlike the other calls, the nullable arguments go into CreateProfileRequestBody as they are,
     * without orEmpty.
     */
    suspend fun createProfile(name: String?, ageLimit: String?, pin: String?) = handleX {
        val requestModel = CreateProfileRequestBody(
            name = name, ageLimit = ageLimit, pin = pin
        )
        api.createProfile(body = requestModel)
    }

    suspend fun deleteProfile(profileId: Int) = handleX { api.deleteProfile(profileId = profileId) }

    suspend fun deleteProfilePIN(profileId: Int) =
        handle { api.deleteProfilePIN(profileId = profileId) }

    suspend fun getMyProfileInfo() = handle { api.getMyProfileInfo() }

    suspend fun getProfileInfo(profileId: Int) = handle { api.getProfileInfo(profileId = profileId) }

    suspend fun getProfileList() = handleX { api.getProfileList() }

    /**
     * Both tokens become empty strings when null, while profileId is passed through unchanged.
     */
    suspend fun refreshToken(refreshToken: String?, firebaseToken: String?, profileId: Int) =
        handleX { api.refreshToken(refreshToken.orEmpty(), firebaseToken.orEmpty(), profileId) }

    suspend fun resendForgotProfilePINCode(sessionId: String?) =
        handle { api.resendForgotProfilePINCode(sessionId = sessionId.orEmpty()) }

    suspend fun resetForgotProfilePINCode(profileId: Int) =
        handle { api.resetForgotProfilePINCode(profileId = profileId) }

    suspend fun setProfilePIN(profileId: Int, pinCode: String?) =
        handle { api.setProfilePIN(profileId = profileId, pin = pinCode.orEmpty()) }

    suspend fun setProfilePINMode(profileId: Int, pinMode: String?) = handle {
        val map = mutableMapOf<String, Any>()
        map["profileId"] = profileId
        // pinMode is added only when non-null, so setProfilePINMode(5, null) sends
        // {"profileId":5}.
        pinMode?.let { map["pinMode"] = it }
        val json = JSONObject(map).toString()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        api.setProfilePINMode(body = body)
    }

    /**
     * Only non-null fields are put in the body, so updateProfile(7, null, 12, null) sends
     * {"profileId":7,"ageLimit":12}, and ageLimit stays a JSON number.
     */
    suspend fun updateProfile(profileId: Int, name: String?, ageLimit: Int?, pin: String?) =
        handle {
            val map = mutableMapOf<String, Any>()
            map["profileId"] = profileId
            name?.let { map["name"] = it }
            ageLimit?.let { map["ageLimit"] = it }
            pin?.let { map["pin"] = it }
            val json = JSONObject(map).toString()
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
            api.updateProfile(body = body)
        }

}
