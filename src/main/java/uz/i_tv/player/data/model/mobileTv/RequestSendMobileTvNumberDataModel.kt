/*
 * Gson request body that pairs a mobile operator id with a phone number to submit.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestSendMobileTvNumberDataModel(
    @SerializedName("operatorId") val operatorId: Int,
    @SerializedName("phoneNumber") val phoneNumber: String
)
