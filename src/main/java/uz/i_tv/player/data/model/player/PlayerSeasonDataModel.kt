/*
 * Gson fills seasonId and totalSeries from JSON into this mutable holder.
 */
package uz.i_tv.player.data.model.player

import com.google.gson.annotations.SerializedName

data class PlayerSeasonDataModel(
    @SerializedName("seasonId")
    var seasonId: Int,
    @SerializedName("totalSeries")
    var totalSeries: Int
)
