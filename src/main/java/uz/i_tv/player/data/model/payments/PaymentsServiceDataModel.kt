package uz.i_tv.player.data.model.payments

/**
 * PaySystemViewModel's name for an item of payments/service-payments; the API types it
 * ServicePaymentsDataModel.
 */
typealias PaymentsServiceDataModel = ServicePaymentsDataModel
