/*
 * Gson-mapped account profile with identity, contact and balance fields, the user's device
 * sessions as SessionDataModel entries, and a nested attributes object.
 */
package uz.i_tv.player.data.model.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so JSON keys and Kotlin names line up one to
 * one.
 */
@Keep
data class UserDataModel(
    @field:SerializedName("accountNumber")
    val accountNumber: Int?,

    @field:SerializedName("balance")
    val balance: String?,

    @field:SerializedName("balanceAmount")
    val balanceAmount: Int?,

    @field:SerializedName("balanceCurrency")
    val balanceCurrency: String?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("login")
    val login: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("phoneNumber")
    val phoneNumber: String?,

    @field:SerializedName("sessions")
    val sessions: List<SessionDataModel>?,

    @field:SerializedName("userAttributes")
    val userAttributes: UserAttributes,
) {

    /**
     * Read from the "userAttributes" JSON object; dateOfBirth arrives as a Long rather than a text
     * date, and both fields may be absent.
     */
    @Keep
    data class UserAttributes(
        @field:SerializedName("dateOfBirth")
        val dateOfBirth: Long?,

        @field:SerializedName("gender")
        val gender: String?,
    )
}
