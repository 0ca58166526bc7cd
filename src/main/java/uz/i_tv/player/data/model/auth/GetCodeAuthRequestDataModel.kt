/*
 * Groups five device and app description strings, each under a JSON key that matches its property
 * name.
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCodeAuthRequestDataModel(
    @SerializedName("devType") val devType: String,
    @SerializedName("devModel") val devModel: String,
    @SerializedName("devBrand") val devBrand: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("firebaseToken") val firebaseToken: String,
)
