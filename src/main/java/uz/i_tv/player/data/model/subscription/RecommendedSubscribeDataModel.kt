/*
 * Describes the recommended-subscriptions JSON payload as Kotlin data classes bound to Gson, each
 * field tied to its JSON key by SerializedName on the backing field. The top-level model holds a
 * list of RecommendedSubscription entries plus status values. Each entry nests its image files,
 * its feature list and its purchase options, with the options typed from SubscribeDataModel. The
 * classes implement java.io.Serializable so a tree can be passed in a Bundle, provided every
 * nested type is Serializable too.
 */
package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * Keep stops code shrinking from renaming or removing these classes, which matters because Gson
 * matches fields by reflection.
 */
@Keep
data class RecommendedSubscribeDataModel(

    @field:SerializedName("recommendedSubscriptions")
    val recommendedSubscriptions: List<RecommendedSubscription>,

    @field:SerializedName("subscriptionStatus")
    val subscriptionStatus: String,

    @field:SerializedName("trafficRate")
    val trafficRate: Boolean,

    ) : java.io.Serializable {

    @Keep
    data class RecommendedSubscription(

        @field:SerializedName("files")
        val files: Files,

        @field:SerializedName("subscriptionDescription")
        val subscriptionDescription: String,

        @field:SerializedName("subscriptionFeatures")
        val subscriptionFeatures: List<SubscriptionFeature>,

        @field:SerializedName("subscriptionId")
        val subscriptionId: Int,

        @field:SerializedName("subscriptionOptions")
        val subscriptionOptions: List<SubscribeDataModel.PrimarySubscription.SubscriptionOption>,

        @field:SerializedName("subscriptionTitle")
        val subscriptionTitle: String,

        ) : java.io.Serializable, BaseItem {

        /**
         * Uses the numeric id as the BaseItem key, so id 42 gives "42", and two entries with the
         * same id share a key.
         */
        override fun getUniqueId() = subscriptionId.toString()

        @Keep
        data class Files(

            @field:SerializedName("imageUrl")
            val imageUrl: String,

            @field:SerializedName("logoUrl")
            val logoUrl: String,

            ) : java.io.Serializable

        /**
         * Each feature holds three integers copied from the JSON as they are, with no range
         * checks.
         */
        @Keep
        data class SubscriptionFeature(

            @field:SerializedName("featureId")
            val featureId: Int,

            @field:SerializedName("featureQuantity")
            val featureQuantity: Int,

            @field:SerializedName("featureType")
            val featureType: Int,

            ) : java.io.Serializable

        @Keep
        data class SubscriptionOption(

            @field:SerializedName("optionCurrency")
            val optionCurrency: String,

            @field:SerializedName("optionDays")
            val optionDays: Int,

            @field:SerializedName("optionId")
            val optionId: Int,

            @field:SerializedName("optionPrice")
            val optionPrice: Int,

            ) : java.io.Serializable

    }

}
