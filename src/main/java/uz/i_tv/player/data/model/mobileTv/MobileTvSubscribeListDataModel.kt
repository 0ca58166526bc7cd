/*
 * Gson-mapped subscription with a title, a description, an image and a list of options, each
 * linking an optionId to a price, a currency and a day count.
 */
package uz.i_tv.player.data.model.mobileTv

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class MobileTvSubscribeListDataModel(
	@SerializedName("files") val files: Files,
	@SerializedName("subscriptionDescription") val subscriptionDescription: String,
	@SerializedName("subscriptionFeatures") val subscriptionFeatures: List<Any>,
	@SerializedName("subscriptionId") val subscriptionId: Int,
	@SerializedName("subscriptionOptions") val subscriptionOptions: List<SubscriptionOption>,
	@SerializedName("subscriptionTitle") val subscriptionTitle: String
) : Serializable {
	/**
	 * Must stay Serializable, or Java serialization of the outer model fails on this field.
	 */
	@Keep
	data class Files(
		@SerializedName("imageUrl") val imageUrl: String
	) : Serializable

	/**
	 * Serializable for the same reason, because subscriptionOptions holds these.
	 */
	@Keep
	data class SubscriptionOption(
		@SerializedName("optionCurrency") val optionCurrency: String,
		@SerializedName("optionDays") val optionDays: Int,
		@SerializedName("optionDaysStr") val optionDaysStr: String,
		@SerializedName("optionId") val optionId: Int,
		@SerializedName("optionPrice") val optionPrice: Int,
		@SerializedName("serviceCode") val serviceCode: String
	) : java.io.Serializable
}
