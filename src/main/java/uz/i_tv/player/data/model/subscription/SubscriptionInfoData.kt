package uz.i_tv.player.data.model.subscription

import json.JsonName

/**
 * Every property is nullable, including each list, so callers must handle null for any field
 * before using it.
 */
data class SubscriptionInfoData(
    @JsonName("files")
    val files: Files?,
    @JsonName("services")
    val services: Services?,
    @JsonName("subscriptionDescription")
    val subscriptionDescription: String?,
    @JsonName("subscriptionFeatures")
    val subscriptionFeatures: List<SubscriptionFeature>?,
    @JsonName("subscriptionId")
    val subscriptionId: Int?,
    @JsonName("subscriptionOptions")
    val subscriptionOptions: List<SubscriptionOption>?,
    @JsonName("subscriptionTitle")
    val subscriptionTitle: String?
) {
    data class Files(
        @JsonName("imageUrl")
        val imageUrl: String?
    )

    data class Services(
        @JsonName("features")
        val features: List<Feature>?,
        @JsonName("studios")
        val studios: List<Studio>?
    ) {
        /**
         * featureType is a String here, while SubscriptionFeature.featureType is an Int, so values
         * from the two classes cannot be compared or swapped directly.
         */
        data class Feature(
            @JsonName("featureQuantity")
            val featureQuantity: Int?,
            @JsonName("featureType")
            val featureType: String?
        )

        data class Studio(
            @JsonName("studioLogoUrl")
            val studioLogoUrl: String?,
            @JsonName("studioName")
            val studioName: String?
        )
    }

    data class SubscriptionFeature(
        @JsonName("featureId")
        val featureId: Int?,
        @JsonName("featureQuantity")
        val featureQuantity: Int?,
        @JsonName("featureType")
        val featureType: Int?
    )

    /**
     * optionDays and optionDaysStr come from separate keys, so the number and the text are not
     * derived from each other.
     */
    data class SubscriptionOption(
        @JsonName("optionCurrency")
        val optionCurrency: String?,
        @JsonName("optionDays")
        val optionDays: Int?,
        @JsonName("optionDaysStr")
        val optionDaysStr: String?,
        @JsonName("optionId")
        val optionId: Int?,
        @JsonName("optionPrice")
        val optionPrice: Int?,
        @JsonName("optionPriceNew")
        val optionPriceNew: Int?,
        @JsonName("serviceCode")
        val serviceCode: String?
    )
}
