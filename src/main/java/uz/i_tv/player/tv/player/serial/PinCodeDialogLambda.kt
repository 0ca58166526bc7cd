package uz.i_tv.player.tv.player.serial

import kotlin.jvm.functions.Function0
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD

class PinCodeDialogLambda(private val activity: SerialsPlayerActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Once the pin is set, this shows success and then calls openHomeWithBlockAccount.
        SetPinCodeBD.show(activity) {
            activity.showToastSuccess(activity.getString(R.string.pin_code_sucsess_set))
            activity.openHomeWithBlockAccount()
        }
    }
}
