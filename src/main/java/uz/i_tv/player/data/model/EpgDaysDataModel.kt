/*
 * Parses a JSON array of EPG days into a list whose entries each give a day group number and a
 * timestamp.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EpgDaysDataModel : ArrayList<EpgDaysDataModel.EpgDaysDataModelItem>(){
    data class EpgDaysDataModelItem(
        @SerializedName("dateGroup")
        val dateGroup: Int,
        @SerializedName("timestamp")
        val timestamp: Int
    )
}
