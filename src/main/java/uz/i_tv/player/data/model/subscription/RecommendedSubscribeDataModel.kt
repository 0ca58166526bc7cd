package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

/**
 * Every nested type is Serializable too, because Java serialization walks the whole object graph
 * and any non-Serializable member throws NotSerializableException.
 */
@Keep
data class RecommendedSubscribeDataModel(

    @field:c_2("recommendedSubscriptions")
    val recommendedSubscriptions: List<RecommendedSubscription>,

    @field:c_2("subscriptionStatus")
    val subscriptionStatus: String,

    @field:c_2("trafficRate")
    val trafficRate: Boolean,

    ) : java.io.Serializable {

    @Keep
    data class RecommendedSubscription(

        @field:c_2("files")
        val files: Files,

        @field:c_2("subscriptionDescription")
        val subscriptionDescription: String,

        @field:c_2("subscriptionFeatures")
        val subscriptionFeatures: List<SubscriptionFeature>,

        @field:c_2("subscriptionId")
        val subscriptionId: Int,

        @field:c_2("subscriptionOptions")
        val subscriptionOptions: List<SubscribeDataModel.PrimarySubscription.SubscriptionOption>,

        @field:c_2("subscriptionTitle")
        val subscriptionTitle: String,

        ) : java.io.Serializable, BaseItem {

        /**
         * Keyed by subscriptionId alone. For example, id 42 gives "42", and two entries with the
         * same id count as the same item.
         */
        override fun getUniqueId() = subscriptionId.toString()

        @Keep
        data class Files(

            @field:c_2("imageUrl")
            val imageUrl: String,

            @field:c_2("logoUrl")
            val logoUrl: String,

            ) : java.io.Serializable

        @Keep
        data class SubscriptionFeature(

            @field:c_2("featureId")
            val featureId: Int,

            @field:c_2("featureQuantity")
            val featureQuantity: Int,

            @field:c_2("featureType")
            val featureType: Int,

            ) : java.io.Serializable

        @Keep
        data class SubscriptionOption(

            @field:c_2("optionCurrency")
            val optionCurrency: String,

            @field:c_2("optionDays")
            val optionDays: Int,

            @field:c_2("optionId")
            val optionId: Int,

            @field:c_2("optionPrice")
            val optionPrice: Int,

            ) : java.io.Serializable

    }

}
