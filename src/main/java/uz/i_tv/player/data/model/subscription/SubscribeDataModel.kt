/*
 * Holds the subscription catalogue as Gson maps it from JSON: one list of primary subscriptions
 * and one of secondary ones. Secondary subscriptions reuse the primary option type but have their
 * own file record and no services. Each list item, option and studio gives a string id through
 * BaseItem, taken from its id or name.
 */
package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class SubscribeDataModel(
    @SerializedName("primarySubscriptions") val primarySubscriptions: List<PrimarySubscription>,
    @SerializedName("secondarySubscriptions") val secondarySubscriptions: List<SecondarySubscription>
) : Serializable {
    @Keep
    data class PrimarySubscription(
        @SerializedName("files") val files: Files,
        @SerializedName("subscriptionDescription") val subscriptionDescription: String,
        @SerializedName("subscriptionId") val subscriptionId: Int,
        @SerializedName("subscriptionOptions") val subscriptionOptions: List<SubscriptionOption>?,
        @SerializedName("services") val services: Service,
        @SerializedName("subscriptionTitle") val tariffTitle: String
    ) : java.io.Serializable, BaseItem {

        @Keep
        data class Files(
            @SerializedName("imageUrl") val imageUrl: String,
        ) : java.io.Serializable

        @Keep
        data class Service(
            @SerializedName("studios") val studios:ArrayList<Studio>? ,
            @SerializedName("features") val features: List<Feature>
        ) : java.io.Serializable

        @Keep
        data class Feature(
            @SerializedName("featureQuantity") val featureQuantity: Int,
            @SerializedName("featureType") val featureType: String
        ) : java.io.Serializable

        @Keep
        data class Studio(
            @SerializedName("studioName") val studioName: String,
            @SerializedName("studioLogoUrl") val studioLogoUrl: String
        ) : java.io.Serializable, BaseItem {
            /**
             * Studios are told apart only by name, so two studios with the same name share one id.
             */
            override fun getUniqueId(): String = studioName
        }

        @Keep
        data class SubscriptionOption(
            @SerializedName("optionCurrency") val optionCurrency: String?,
            @SerializedName("serviceCode") val serviceCode: String?,
            @SerializedName("optionDays") val optionDays: Int?,
            @SerializedName("optionId") val optionId: Int?,
            @SerializedName("optionPrice") val optionPrice: Int?,
            @SerializedName("optionPriceNew") val optionPriceNew: Int?,
        ) : java.io.Serializable, BaseItem {
            /**
             * If optionId is null, Kotlin's toString gives the text "null", so all such options
             * share that id.
             */
            override fun getUniqueId(): String = optionId.toString()
        }

        override fun getUniqueId(): String = subscriptionId.toString()
    }

    @Keep
    data class SecondarySubscription(
        @SerializedName("files") val files: Files,
        @SerializedName("subscriptionDescription") val subscriptionDescription: String,
        @SerializedName("subscriptionId") val subscriptionId: Int,
        @SerializedName("subscriptionOptions") val subscriptionOptions: List<PrimarySubscription.SubscriptionOption>?,
        @SerializedName("subscriptionTitle") val subscriptionTitle: String
    ) : java.io.Serializable, BaseItem {

        @Keep
        data class Files(
            @SerializedName("imageUrl") val imageUrl: String,
            @SerializedName("logoUrl") val logoUrl: String?
        ) : java.io.Serializable

        override fun getUniqueId(): String = subscriptionId.toString()
    }
}
