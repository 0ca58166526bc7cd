/*
 * Wraps one stream id; Gson writes the streanId property under the JSON key streamId.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestStreamIdModel (
    @SerializedName("streamId")
    var streanId:Int
)
