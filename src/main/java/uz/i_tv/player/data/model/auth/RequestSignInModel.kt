/*
 * Carries an email and password together with the five device and app strings that the code and
 * social requests also send.
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All seven properties are mutable non-null Strings.
 */
@Keep
data class RequestSignInModel(
    @SerializedName("email") var email: String,
    @SerializedName("password") var password: String,
    @SerializedName("devType") var devType: String,
    @SerializedName("devModel") var devModel: String,
    @SerializedName("devBrand") var devBrand: String,
    @SerializedName("appVersion") var appVersion: String,
    @SerializedName("firebaseToken") var firebaseToken: String
)
