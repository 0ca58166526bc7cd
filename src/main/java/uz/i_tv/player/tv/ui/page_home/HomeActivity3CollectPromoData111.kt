package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.user.PromoData
import uz.i_tv.player.data.response.Result

internal class HomeActivity3CollectPromoData111(
    private val activity: HomeActivity3,
    private val promoData: PromoData
) {
    /**
     * Suspends for as long as the subscription flow emits. A promo without a tariff asks for
     * subscription id -1.
     */
    suspend fun collectPromo() {
        activity.viewModel.getSubscriptionFlow(
            promoData.tariff?.subscriptionId ?: -1
        ).collect { result ->
            collectResult(activity, result)
        }
    }

    companion object {
        internal fun collectResult(activity: HomeActivity3, result: Result) {
            activity.collectSubscriptionInfo(result)
        }
    }
}
