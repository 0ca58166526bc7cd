/*
 * Gson-mapped response whose isConfirmed flag is read as an integer, not a boolean.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmMobileTvCodeDataModel(
	@field:SerializedName("isConfirmed") val isConfirmed: Int
)
