/*
 * Opens the set-PIN sheet and passes PinCodeSetSuccessAction to run once a code is set.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD

internal class PinCodeSetDialogAction(
    private val activity: ChannelsPreviewActivity,
) : () -> Unit {
    override fun invoke() {
        SetPinCodeBD.show(activity, PinCodeSetSuccessAction(activity))
    }
}
