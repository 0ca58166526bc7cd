/*
 * Handles a Boolean outcome by starting SuggestionTariffsActivity through the activity's launcher,
 * passing the payment module id, the selected channel id and an item type of channel.
 */
package uz.i_tv.player.tv.ui.page_tv

import android.content.Intent
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity

internal class SuggestionTariffsLauncher(
    private val activity: ChannelsPreviewActivity,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // A false outcome launches nothing, so the tariffs screen opens only after success.
        if (isSuccess) {
            activity.activityLauncher.launch(
                Intent(activity, SuggestionTariffsActivity::class.java).apply {
                    putExtra("payment_module_id", activity.paymentModuleId)
                    putExtra("file_id", activity.viewModel.selectedChannelId)
                    putExtra("item_type", "channel")
                }
            )
        }
    }
}
