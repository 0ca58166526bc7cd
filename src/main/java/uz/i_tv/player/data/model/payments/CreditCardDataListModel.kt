package uz.i_tv.player.data.model.payments

/**
 * The card list of user/cards/card/get-list as PaySystemViewModel holds it.
 */
typealias CreditCardDataListModel = List<CreditCardDataModel>
