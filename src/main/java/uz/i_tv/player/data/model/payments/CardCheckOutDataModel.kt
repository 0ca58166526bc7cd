package uz.i_tv.player.data.model.payments

/**
 * PaySystemViewModel keeps the user/cards/payment/check-out reply under this name; the API types
 * it CheckOutCardDataModel.
 */
typealias CardCheckOutDataModel = CheckOutCardDataModel
