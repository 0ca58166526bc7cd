/*
 * Models a recommended-tariff response that Gson fills from JSON, mapping each key through
 * @SerializedName. The outer object holds a list of recommended subscriptions and a traffic flag.
 * Each subscription nests its files, its features and its priced options. Subscriptions expose an
 * id through BaseItem and are Serializable so they can be passed whole.
 */
package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class SuggestionTariffData(
    @SerializedName("recommendedSubscriptions") val recommendedSubscriptions: List<RecommendedSubscription>? = null,
    @SerializedName("trafficRate") val trafficRate: Boolean? = null
) {
    @Keep
    data class RecommendedSubscription(
        @SerializedName("files") val files: Files? = null,
        @SerializedName("subscriptionDescription") val subscriptionDescription: String? = null,
        @SerializedName("subscriptionFeatures") val subscriptionFeatures: List<SubscriptionFeature>? = null,
        @SerializedName("subscriptionId") val subscriptionId: Int? = null,
        @SerializedName("subscriptionOptions") val subscriptionOptions: List<SubscriptionOption>? = null,
        @SerializedName("subscriptionTitle") val subscriptionTitle: String? = null
    ) : BaseItem, Serializable {
        /**
         * Uses Kotlin's nullable toString, so an id of 5 gives "5" and a missing id gives the
         * string "null".
         */
        override fun getUniqueId(): String {
            return subscriptionId.toString()
        }

        /**
         * The nested types are Serializable because serializing a subscription also serializes
         * every object it holds.
         */
        @Keep
        data class Files(
            @SerializedName("imageUrl") val imageUrl: String? = null,
            @SerializedName("logoUrl") val logoUrl: String
        ) : Serializable

        @Keep
        data class SubscriptionFeature(
            @SerializedName("featureId") val featureId: Int? = null,
            @SerializedName("featureQuantity") val featureQuantity: Int? = null,
            @SerializedName("featureType") val featureType: Int? = null
        ) : Serializable

        @Keep
        data class SubscriptionOption(
            @SerializedName("optionCurrency") val optionCurrency: String? = null,
            @SerializedName("optionDays") val optionDays: Int? = null,
            @SerializedName("optionDaysStr") val optionDaysStr: String? = null,
            @SerializedName("optionId") val optionId: Int? = null,
            @SerializedName("optionPrice") val optionPrice: Int? = null,
            @SerializedName("optionPriceNew") val optionPriceNew: Int? = null,
            @SerializedName("serviceCode") val serviceCode: String? = null
        ) : Serializable
    }
}
