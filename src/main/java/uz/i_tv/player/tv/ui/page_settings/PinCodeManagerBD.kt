/*
 * Bottom sheet offering two PIN actions. actionButton runs onChangeClick and cancelButton runs
 * onDisableClick, and each is followed by a debug log and dismissal. Both callbacks default to
 * no-ops. The companion shows the sheet from a BaseActivity only when no fragment tagged
 * "PinCodeManager" is present.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.util.Log
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.PinCodeManagerBinding

class PinCodeManagerBD(private val onChangeClick: () -> Unit = {}, private val onDisableClick: () -> Unit = {}) :
    BaseBottomSheetDF(R.layout.pin_code_manager) {
    private val binding by viewBinding(PinCodeManagerBinding::bind)

    override fun initialize() {
        binding.actionButton.setOnClickListener { onChangePinCodeClick() }
        binding.cancelButton.setOnClickListener { onDisablePinCodeClick() }
    }

    private fun onChangePinCodeClick() {
        // The caller's callback runs first and the sheet closes afterwards.
        onChangeClick.invoke()
        Log.d("PinCodeManager", "initialize: onChangePinCodeClick")
        dialog?.dismiss()
    }

    private fun onDisablePinCodeClick() {
        onDisableClick.invoke()
        Log.d("PinCodeManager", "initialize: onDisablePinCodeClick")
        dialog?.dismiss()
    }

    companion object {
        /**
         * JvmName prevents a JVM signature clash with the extension below, which compiles to
         * show(BaseActivity, Function0, Function0).
         */
        @JvmName("showFor") fun show(activity: BaseActivity, onChangeClick: () -> Unit, onDisableClick: () -> Unit) = activity.show(onChangeClick, onDisableClick)
        fun BaseActivity.show(onChangeClick: () -> Unit, onDisableClick: () -> Unit) {
            // Checking the tag keeps repeated calls from opening a second sheet.
            if (supportFragmentManager.findFragmentByTag("PinCodeManager") == null) {
                PinCodeManagerBD(onChangeClick, onDisableClick).show(
                    supportFragmentManager,
                    "PinCodeManager"
                )
            }
        }
    }
}
