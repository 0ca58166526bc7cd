/*
 * Gson fills this error body by JSON key, and any absent key leaves its field null.
 */
package uz.i_tv.player.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseErrorModel(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("message")
    val message: String?
)
