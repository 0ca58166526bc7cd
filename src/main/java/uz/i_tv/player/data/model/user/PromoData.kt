package uz.i_tv.player.data.model.user

import pa.c_2

/**
 * Every field is nullable; optionPrice and optionPriceNew are separate values, either possibly
 * absent.
 */
data class PromoData(
    @c_2("optionCurrency")
    val optionCurrency: String?,

    @c_2("optionDays")
    val optionDays: Int?,

    @c_2("optionId")
    val optionId: Int?,

    @c_2("optionPrice")
    val optionPrice: Int?,

    @c_2("optionPriceNew")
    val optionPriceNew: Int?,

    @c_2("serviceCode")
    val serviceCode: String?,

    @c_2("tariff")
    val tariff: Tariff?
) {
    /**
     * Nested tariff reference; may itself be null in PromoData.
     */
    data class Tariff(
        @c_2("subscriptionId")
        val subscriptionId: Int?,

        @c_2("subscriptionTitle")
        val subscriptionTitle: String?
    )
}
