/*
 * Holds one error option from JSON, with an isChecked selection flag that starts false.
 */
package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class ReportDataModel(
    @SerializedName("errorId") val errorId: Int,
    @SerializedName("errorMessage") val errorMessage: String,
    var isChecked: Boolean = false
) : BaseItem {
    /**
     * The id comes from errorId alone, so toggling isChecked never changes it.
     */
    override fun getUniqueId(): String {
        return errorId.toString()
    }
}
