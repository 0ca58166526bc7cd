/*
 * Gson-mapped entry for one operator, holding its id, its name and a nested Files object with an
 * image URL.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileTvListDataModel(
	@SerializedName("files") val files: Files,
	@SerializedName("operatorId") val operatorId: Int,
	@SerializedName("operatorName") val operatorName: String
) {
	@Keep
	data class Files(
		@SerializedName("imageUrl") val imageUrl: String
	)
}
