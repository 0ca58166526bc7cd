/*
 * Pairs an email with a token; both are non-null, and the class implements Serializable.
 */
package uz.i_tv.player.data.model.user

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResetPassConfirmCodeDataModel(
    val email: String,
    val token: String
) : Serializable
