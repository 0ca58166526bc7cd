package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import java.io.Serializable
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class SuggestionTariffData(
    @c_2("recommendedSubscriptions") val recommendedSubscriptions: List<RecommendedSubscription>? = null,
    @c_2("trafficRate") val trafficRate: Boolean? = null
) {
    @Keep
    data class RecommendedSubscription(
        @c_2("files") val files: Files? = null,
        @c_2("subscriptionDescription") val subscriptionDescription: String? = null,
        @c_2("subscriptionFeatures") val subscriptionFeatures: List<SubscriptionFeature>? = null,
        @c_2("subscriptionId") val subscriptionId: Int? = null,
        @c_2("subscriptionOptions") val subscriptionOptions: List<SubscriptionOption>? = null,
        @c_2("subscriptionTitle") val subscriptionTitle: String? = null
    ) : BaseItem, Serializable {
        override fun getUniqueId(): String {
            // A null subscriptionId becomes the text "null", so all items without an id share one
            // unique id.
            return subscriptionId.toString()
        }

        /**
         * logoUrl is the only field here with no default, so creating Files in code always
         * requires it.
         */
        @Keep
        data class Files(
            @c_2("imageUrl") val imageUrl: String? = null,
            @c_2("logoUrl") val logoUrl: String
        )

        @Keep
        data class SubscriptionFeature(
            @c_2("featureId") val featureId: Int? = null,
            @c_2("featureQuantity") val featureQuantity: Int? = null,
            @c_2("featureType") val featureType: Int? = null
        )

        @Keep
        data class SubscriptionOption(
            @c_2("optionCurrency") val optionCurrency: String? = null,
            @c_2("optionDays") val optionDays: Int? = null,
            @c_2("optionDaysStr") val optionDaysStr: String? = null,
            @c_2("optionId") val optionId: Int? = null,
            @c_2("optionPrice") val optionPrice: Int? = null,
            @c_2("optionPriceNew") val optionPriceNew: Int? = null,
            @c_2("serviceCode") val serviceCode: String? = null
        )
    }
}
