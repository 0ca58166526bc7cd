package uz.i_tv.player.tv.player.movie

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess

private fun MoviePlayerActivity.disablePinCode() {
    // Clears both the stored code and its active flag, so they never disagree.
    sharedPref.localPinCode = null
    sharedPref.localPinCodeActivited = false
    showToastSuccess(this, getString(R.string.pin_code_diasbled))
}
