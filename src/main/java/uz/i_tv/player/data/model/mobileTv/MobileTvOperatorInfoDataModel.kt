/*
 * Gson-mapped operator details with the same id, name and image shape as the list entry, plus a
 * description and an operatorUrl that may be null.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileTvOperatorInfoDataModel(
	@SerializedName("files") val files: Files,
	@SerializedName("operatorDescription") val operatorDescription: String,
	@SerializedName("operatorId") val operatorId: Int,
	@SerializedName("operatorName") val operatorName: String,
	@SerializedName("operatorUrl") val operatorUrl: String?
) {
	@Keep
	data class Files(
		@SerializedName("imageUrl") val imageUrl: String
	)
}
