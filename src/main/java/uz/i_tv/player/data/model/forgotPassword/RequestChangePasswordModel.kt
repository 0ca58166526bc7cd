/*
 * Request body pairing a token with a new password, sent under keys token and password.
 */
package uz.i_tv.player.data.model.forgotPassword

import com.google.gson.annotations.SerializedName

data class RequestChangePasswordModel(
    @SerializedName("token") var token: String,
    @SerializedName("password") var password: String,
)
