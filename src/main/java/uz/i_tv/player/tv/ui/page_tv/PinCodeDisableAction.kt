/*
 * Turns off the local PIN by clearing the stored code and its active flag in shared preferences,
 * then shows a success toast.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess

internal class PinCodeDisableAction(
    private val activity: ChannelsPreviewActivity,
) : () -> Unit {
    override fun invoke() {
        activity.sharedPref.localPinCode = null
        activity.sharedPref.localPinCodeActivited = false
        activity.showToastSuccess(activity.getString(R.string.pin_code_diasbled))
    }
}
