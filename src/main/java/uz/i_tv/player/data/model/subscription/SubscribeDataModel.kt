package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import java.io.Serializable
import pa.c_2
import uz.i_tv.player.data.BaseItem

/**
 * Every nested type is Serializable too; a field holding a non-serializable value makes
 * serializing the model throw NotSerializableException.
 */
@Keep
data class SubscribeDataModel(
    @c_2("primarySubscriptions") val primarySubscriptions: List<PrimarySubscription>,
    @c_2("secondarySubscriptions") val secondarySubscriptions: List<SecondarySubscription>
) : Serializable {
    @Keep
    data class PrimarySubscription(
        @c_2("files") val files: Files,
        @c_2("subscriptionDescription") val subscriptionDescription: String,
        @c_2("subscriptionId") val subscriptionId: Int,
        @c_2("subscriptionOptions") val subscriptionOptions: List<SubscriptionOption>?,
        @c_2("services") val services: Service,
        @c_2("subscriptionTitle") val tariffTitle: String
    ) : java.io.Serializable, BaseItem {

        @Keep
        data class Files(
            @c_2("imageUrl") val imageUrl: String,
        ) : java.io.Serializable

        @Keep
        data class Service(
            @c_2("studios") val studios:ArrayList<Studio>? ,
            @c_2("features") val features: List<Feature>
        ) : java.io.Serializable

        @Keep
        data class Feature(
            @c_2("featureQuantity") val featureQuantity: Int,
            @c_2("featureType") val featureType: String
        ) : java.io.Serializable

        @Keep
        data class Studio(
            @c_2("studioName") val studioName: String,
            @c_2("studioLogoUrl") val studioLogoUrl: String
        ) : java.io.Serializable, BaseItem {
            /**
             * Two studios with the same name get the same unique id.
             */
            override fun getUniqueId(): String = studioName
        }

        @Keep
        data class SubscriptionOption(
            @c_2("optionCurrency") val optionCurrency: String?,
            @c_2("serviceCode") val serviceCode: String?,
            @c_2("optionDays") val optionDays: Int?,
            @c_2("optionId") val optionId: Int?,
            @c_2("optionPrice") val optionPrice: Int?,
            @c_2("optionPriceNew") val optionPriceNew: Int?,
        ) : java.io.Serializable, BaseItem {
            /**
             * A missing optionId turns into the text "null", so every option without an id shares
             * that same unique id.
             */
            override fun getUniqueId(): String = optionId.toString()
        }

        /**
         * Unique ids come only from subscriptionId, so a primary and a secondary subscription with
         * equal ids also match.
         */
        override fun getUniqueId(): String = subscriptionId.toString()
    }

    @Keep
    data class SecondarySubscription(
        @c_2("files") val files: Files,
        @c_2("subscriptionDescription") val subscriptionDescription: String,
        @c_2("subscriptionId") val subscriptionId: Int,
        @c_2("subscriptionOptions") val subscriptionOptions: List<PrimarySubscription.SubscriptionOption>?,
        @c_2("subscriptionTitle") val subscriptionTitle: String
    ) : java.io.Serializable, BaseItem {

        @Keep
        data class Files(
            @c_2("imageUrl") val imageUrl: String,
            @c_2("logoUrl") val logoUrl: String?
        ) : java.io.Serializable

        override fun getUniqueId(): String = subscriptionId.toString()
    }
}
