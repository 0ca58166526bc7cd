/*
 * Carries an email, a name, a social id and a social type, plus the same five device and app
 * strings the sign-in request sends.
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null vars, so a caller must supply every value.
 */
@Keep
data class RequestLoginSocialModel(
    @SerializedName("email") var email: String,
    @SerializedName("name") var name: String,
    @SerializedName("socialId") var socialId: String,
    @SerializedName("socialType") var socialType: String,
    @SerializedName("devType") var devType: String,
    @SerializedName("devModel") var devModel: String,
    @SerializedName("devBrand") var devBrand: String,
    @SerializedName("appVersion") var appVersion: String,
    @SerializedName("firebaseToken") var firebaseToken: String
)
