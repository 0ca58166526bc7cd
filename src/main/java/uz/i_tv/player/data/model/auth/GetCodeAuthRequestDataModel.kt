package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * All five fields are non-null Strings, so callers must supply every one.
 */
@Keep
data class GetCodeAuthRequestDataModel(
    @c_2("devType") val devType: String,
    @c_2("devModel") val devModel: String,
    @c_2("devBrand") val devBrand: String,
    @c_2("appVersion") val appVersion: String,
    @c_2("firebaseToken") val firebaseToken: String,
)
