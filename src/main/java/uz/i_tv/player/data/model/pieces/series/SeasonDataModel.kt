/*
 * A Gson-mapped season record whose BaseItem identity is its season id.
 */
package uz.i_tv.player.data.model.pieces.series

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class SeasonDataModel(
    @SerializedName("seasonId")
    var seasonId : Int?,

    @SerializedName("totalSeries")
    var totalSeries : Int?,
) : BaseItem {
    override fun getUniqueId(): String {
        // A null seasonId yields the text "null", so such seasons share one key.
        return seasonId.toString()
    }
}
