package uz.i_tv.player.tv.player.serial

import kotlin.jvm.functions.Function0
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess

class PinCodeDisableLambda(private val activity: SerialsPlayerActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Clears the stored pin and turns off the activation flag before confirming.
        activity.sharedPref.setLocalPinCode(null)
        activity.sharedPref.setLocalPinCodeActivited(false)
        activity.showToastSuccess(activity.getString(R.string.pin_code_diasbled))
    }
}
