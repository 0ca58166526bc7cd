package uz.i_tv.player.tv.player.movie

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD

private fun MoviePlayerActivity.showPinCodeDialog() {
    // The toast and state refresh run only when the dialog invokes its callback.
    SetPinCodeBD.show(this) {
        showToastSuccess(this, getString(R.string.pin_code_sucsess_set))
        updatePinCodeState()
    }
}
