/*
 * Runs after a PIN is set: it shows a success toast first, then calls the activity's openHome.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess

internal class PinCodeSetSuccessAction(
    private val activity: ChannelsPreviewActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showToastSuccess(activity.getString(R.string.pin_code_sucsess_set))
        activity.openHome()
    }
}
