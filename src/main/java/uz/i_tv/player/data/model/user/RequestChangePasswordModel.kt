/*
 * Carries the current password and the new one, both required, under the keys password and
 * newPassword.
 */
package uz.i_tv.player.data.model.user

import com.google.gson.annotations.SerializedName

data class RequestChangePasswordModel(
    @SerializedName("password") var password: String,
    @SerializedName("newPassword") var newPassword: String
)
