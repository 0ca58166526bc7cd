/*
 * Pairs a list of payment history entries with the response MetaData in one value.
 */
package uz.i_tv.player.data.model.payments

import uz.i_tv.player.data.response.ResponseBaseModel

data class PaymentHistoryListModel(
    val paymentHistoryList: List<PaymentHistoryDataModel>,
    val metaData: ResponseBaseModel.MetaData
)
