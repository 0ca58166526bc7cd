package uz.i_tv.player.data.model.user

import androidx.annotation.Keep
import pa.c_2

/**
 * userAttributes is the only property declared non-null; every other property may be null.
 */
@Keep
data class UserDataModel(
    @field:c_2("accountNumber")
    val accountNumber: Int?,

    @field:c_2("balance")
    val balance: String?,

    @field:c_2("balanceAmount")
    val balanceAmount: Int?,

    @field:c_2("balanceCurrency")
    val balanceCurrency: String?,

    @field:c_2("email")
    val email: String?,

    @field:c_2("login")
    val login: String?,

    @field:c_2("name")
    val name: String?,

    @field:c_2("phoneNumber")
    val phoneNumber: String?,

    @field:c_2("sessions")
    val sessions: List<SessionDataModel>?,

    @field:c_2("userAttributes")
    val userAttributes: UserAttributes,
) {

    @Keep
    data class UserAttributes(
        @field:c_2("dateOfBirth")
        val dateOfBirth: Long?,

        @field:c_2("gender")
        val gender: String?,
    )
}
