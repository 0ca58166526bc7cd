package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscriptionInfoData

internal class HomeActivity3CollectSubscriptionInfo12(
    private val activity: HomeActivity3,
    private val subscriptionInfoData: SubscriptionInfoData
) : (SubscribeDataModel.PrimarySubscription.SubscriptionOption) -> Unit {
    override fun invoke(option: SubscribeDataModel.PrimarySubscription.SubscriptionOption) {

        // Each chosen option starts a new coroutine that collects subscription info. Every emitted
        // result is handled with this option, and a missing title is passed as an empty string.
        activity.launch {
            activity.viewModel.getSubscriptionInfoFlow()
                .collect { result ->
                    activity.handleSubscriptionResult(
                        result,
                        subscriptionInfoData.subscriptionTitle ?: "",
                        option
                    )
                }
        }
    }
}
