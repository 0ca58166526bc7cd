/*
 * Bundles a coupon list with ResponseBaseModel's MetaData as one value.
 */
package uz.i_tv.player.data.model.coupons

import uz.i_tv.player.data.response.ResponseBaseModel

data class PromocodesListModel(
    val promoCodesList: List<CouponsListDataModel>,
    val metaData: ResponseBaseModel.MetaData
)
