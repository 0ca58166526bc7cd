/*
 * Pairs a payment module id with a payment type string; neither is nullable.
 */
package uz.i_tv.player.data.model.search

data class PaymentParams(
    val paymentModuleId: Int,
    val paymentType: String
)
