/*
 * Pairs a payment module id with a payment type string.
 */
package uz.i_tv.player.data.model.content

data class PaymentParams(
    val paymentModuleId: Int,
    val paymentType: String
)
