package uz.i_tv.player.tv.ui.page_home

import ui.screen.hide

class PromoVisibility(private val activity: HomeActivity3): Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        // Only true hides the promo; false leaves its visibility unchanged.
        if (p1)activity.binding.promoContainer.hide()
    }
}
