package uz.i_tv.player.data.model.user

import pa.c_2

/**
 * Both fields are non-null, so the current and new password always travel together.
 */
data class RequestChangePasswordModel(
    @c_2("password") var password: String,
    @c_2("newPassword") var newPassword: String
)
