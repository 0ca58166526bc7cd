package uz.i_tv.player.data.model.forgotPassword

import pa.c_2

/**
 * Both token and password are required non-null strings with no defaults.
 */
data class RequestChangePasswordModel(
    @c_2("token") var token: String,
    @c_2("password") var password: String,
)
