package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class ReportDataModel(
    @c_2("errorId") val errorId: Int,
    @c_2("errorMessage") val errorMessage: String,
    var isChecked: Boolean = false
) : BaseItem {
    /**
     * Identity comes from errorId alone; toggling isChecked never changes it.
     */
    override fun getUniqueId(): String {
        return errorId.toString()
    }
}
