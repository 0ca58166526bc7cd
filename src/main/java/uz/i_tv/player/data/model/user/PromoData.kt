/*
 * Describes one promotional option read by Gson: its currency, length in days, id, price and new
 * price, a service code and its tariff. Every field is nullable, so a missing key leaves null
 * instead of failing.
 */
package uz.i_tv.player.data.model.user

import com.google.gson.annotations.SerializedName

data class PromoData(
    @SerializedName("optionCurrency")
    val optionCurrency: String?,

    @SerializedName("optionDays")
    val optionDays: Int?,

    @SerializedName("optionId")
    val optionId: Int?,

    @SerializedName("optionPrice")
    val optionPrice: Int?,

    @SerializedName("optionPriceNew")
    val optionPriceNew: Int?,

    @SerializedName("serviceCode")
    val serviceCode: String?,

    @SerializedName("tariff")
    val tariff: Tariff?
) {
    /**
     * The tariff is a nested object that names the subscription by its id and title.
     */
    data class Tariff(
        @SerializedName("subscriptionId")
        val subscriptionId: Int?,

        @SerializedName("subscriptionTitle")
        val subscriptionTitle: String?
    )
}
