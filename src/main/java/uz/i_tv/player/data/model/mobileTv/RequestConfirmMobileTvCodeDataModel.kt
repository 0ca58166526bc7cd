/*
 * Gson request body with an operator id, a phone number and an integer code to confirm.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestConfirmMobileTvCodeDataModel(
    @SerializedName("operatorId") val operatorId: Int,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("code") val code: Int
)
