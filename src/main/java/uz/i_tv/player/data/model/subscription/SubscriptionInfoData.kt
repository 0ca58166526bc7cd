/*
 * Holds one subscription's details as parsed from JSON by Gson, which matches each field to the
 * key named in its @SerializedName annotation rather than to the property name. Nested classes
 * mirror nested JSON objects and arrays. Every field is nullable, so a key missing from the
 * payload leaves null instead of stopping the parse.
 */
package uz.i_tv.player.data.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoData(
    @SerializedName("files")
    val files: Files?,
    @SerializedName("services")
    val services: Services?,
    @SerializedName("subscriptionDescription")
    val subscriptionDescription: String?,
    @SerializedName("subscriptionFeatures")
    val subscriptionFeatures: List<SubscriptionFeature>?,
    @SerializedName("subscriptionId")
    val subscriptionId: Int?,
    @SerializedName("subscriptionOptions")
    val subscriptionOptions: List<SubscriptionOption>?,
    @SerializedName("subscriptionTitle")
    val subscriptionTitle: String?
) {
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String?
    )

    data class Services(
        @SerializedName("features")
        val features: List<Feature>?,
        @SerializedName("studios")
        val studios: List<Studio>?
    ) {
        data class Feature(
            @SerializedName("featureQuantity")
            val featureQuantity: Int?,
            @SerializedName("featureType")
            val featureType: String?
        )

        data class Studio(
            @SerializedName("studioLogoUrl")
            val studioLogoUrl: String?,
            @SerializedName("studioName")
            val studioName: String?
        )
    }

    /**
     * Unlike Services.Feature, featureType here is read as an Int, so a non-numeric string in this
     * key would make Gson fail the parse.
     */
    data class SubscriptionFeature(
        @SerializedName("featureId")
        val featureId: Int?,
        @SerializedName("featureQuantity")
        val featureQuantity: Int?,
        @SerializedName("featureType")
        val featureType: Int?
    )

    /**
     * The two prices are independent integers that nothing here relates, and optionDaysStr is
     * stored as received next to the numeric optionDays.
     */
    data class SubscriptionOption(
        @SerializedName("optionCurrency")
        val optionCurrency: String?,
        @SerializedName("optionDays")
        val optionDays: Int?,
        @SerializedName("optionDaysStr")
        val optionDaysStr: String?,
        @SerializedName("optionId")
        val optionId: Int?,
        @SerializedName("optionPrice")
        val optionPrice: Int?,
        @SerializedName("optionPriceNew")
        val optionPriceNew: Int?,
        @SerializedName("serviceCode")
        val serviceCode: String?
    )
}
