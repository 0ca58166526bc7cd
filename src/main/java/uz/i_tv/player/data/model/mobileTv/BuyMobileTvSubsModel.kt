/*
 * Gson request body that pairs a selected optionId with an operatorId.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyMobileTvSubsModel(
    @SerializedName("optionId") val optionId: Int,
    @SerializedName("operatorId") val operatorId: Int
)
