package uz.i_tv.player.domain.core.ui

import androidx.annotation.LayoutRes

/**
 * A full-height panel docked at the end (right) side of the screen: 40% of the screen width, never
 * narrower than from_630px (size mode 4 of BaseDialogFragment). The filter dialogs extend it.
 */
abstract class BaseRightDialogFragment(@LayoutRes contentLayoutId: Int) : BaseDialogFragment(contentLayoutId) {

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the size is set after super.onStart.
        setSizeMode(4)
    }
}
