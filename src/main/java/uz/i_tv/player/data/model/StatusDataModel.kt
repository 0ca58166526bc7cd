/*
 * Describes a subscription-status response that Gson fills from JSON. The top level holds the
 * status string, a traffic flag and a list of recommended subscriptions, and each subscription
 * nests its image, its features and its purchasable options. Each @SerializedName ties a property
 * to the JSON key of the same name.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusDataModel(
    @SerializedName("recommendedSubscriptions")
    val recommendedSubscriptions: List<RecommendedSubscription>,
    @SerializedName("subscriptionStatus")
    var subscriptionStatus: String,
    @SerializedName("trafficRate")
    val trafficRate: Boolean
) {
    /**
     * One recommended subscription, with its prices held in subscriptionOptions.
     */
    @Keep
    data class RecommendedSubscription(
        @SerializedName("files")
        val files: Files,
        @SerializedName("subscriptionDescription")
        val subscriptionDescription: String,
        @SerializedName("subscriptionFeatures")
        val subscriptionFeatures: List<SubscriptionFeature>,
        @SerializedName("subscriptionId")
        val subscriptionId: Int,
        @SerializedName("subscriptionOptions")
        val subscriptionOptions: List<SubscriptionOption>,
        @SerializedName("subscriptionTitle")
        val subscriptionTitle: String
    ) {
        @Keep
        data class Files(
            @SerializedName("imageUrl")
            val imageUrl: String
        )
        @Keep
        data class SubscriptionFeature(
            @SerializedName("featureId")
            val featureId: Int,
            @SerializedName("featureQuantity")
            val featureQuantity: Int,
            @SerializedName("featureType")
            val featureType: Int
        )
        /**
         * One purchasable option: optionPrice is a whole number in optionCurrency, for a period of
         * optionDays.
         */
        @Keep
        data class SubscriptionOption(
            @SerializedName("optionCurrency")
            val optionCurrency: String,
            @SerializedName("optionDays")
            val optionDays: Int,
            @SerializedName("optionId")
            val optionId: Int,
            @SerializedName("optionPrice")
            val optionPrice: Int
        )
    }
}
