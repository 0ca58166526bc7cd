package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * Properties are vars, so equals and hashCode change when any field is reassigned.
 */
@Keep
data class RequestSignInModel(
    @c_2("email") var email: String,
    @c_2("password") var password: String,
    @c_2("devType") var devType: String,
    @c_2("devModel") var devModel: String,
    @c_2("devBrand") var devBrand: String,
    @c_2("appVersion") var appVersion: String,
    @c_2("firebaseToken") var firebaseToken: String
)
