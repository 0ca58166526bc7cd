/*
 * Gson response model holding a confirmation flag that arrives as an integer.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendNumberMobileTvDataModel(
    @SerializedName("isConfirmed") val isConfirmed: Int
)
