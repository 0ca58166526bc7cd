package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * The last five fields match the device fields in RequestSignInModel. All nine are non-null.
 */
@Keep
data class RequestLoginSocialModel(
    @c_2("email") var email: String,
    @c_2("name") var name: String,
    @c_2("socialId") var socialId: String,
    @c_2("socialType") var socialType: String,
    @c_2("devType") var devType: String,
    @c_2("devModel") var devModel: String,
    @c_2("devBrand") var devBrand: String,
    @c_2("appVersion") var appVersion: String,
    @c_2("firebaseToken") var firebaseToken: String
)
