package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.user.PromoData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result

// Exposes the non-suspending collectPromoData as a suspending collector
internal fun HomeActivity3.promoDataCollector(): suspend (Result<ResponseBaseModel<PromoData>>) -> Unit = ::collectPromoData
