/*
 * Opens the PIN manager sheet on the activity, with PinCodeSetDialogAction as its set callback and
 * PinCodeDisableAction as its disable callback.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.tv.ui.page_settings.PinCodeManagerBD

internal class PinCodeManagerAction(
    private val activity: ChannelsPreviewActivity,
) : () -> Unit {
    override fun invoke() {
        PinCodeManagerBD.show(
            context = activity,
            onSet = PinCodeSetDialogAction(activity),
            onDisable = PinCodeDisableAction(activity)
        )
    }
}
