/*
 * Full-screen confirmation dialog with OK and Cancel buttons. setListenerOk must be called before
 * OK is tapped. OK passes true to the callback and closes the dialog; Cancel only closes it.
 */
package uz.i_tv.player.tv.ui.content

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ConfirmTrafficRateDialogBinding

class ConfirmTrafficRateDialog : BaseDialogFragment(R.layout.confirm_traffic_rate_dialog) {

    private val binding by viewBinding(ConfirmTrafficRateDialogBinding::bind)

    /**
     * Only assigned through setListenerOk; tapping OK before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listenerOk: (Boolean) -> Unit

    override fun initialize() {
        setSizeMode(1)
        dialogFull()
        binding.btnCancel.setOnClickListener { dismissDialog(it) }
        binding.btnOk.setOnClickListener { onOkClick(it) }
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun onOkClick(view: View) {
        listenerOk.invoke(true)
        dialog?.dismiss()
    }

    fun setListenerOk(listener: (Boolean) -> Unit) {
        this.listenerOk = listener
    }

    /**
     * Dims the background behind the dialog with a dimAmount of 0.7 and FLAG_DIM_BEHIND. Stretches
     * the window to match its parent both ways and clears its background, so only the layout
     * draws.
     */
    private fun dialogFull() {
        val lay = dialog?.window?.attributes
        lay?.dimAmount = 0.7f
        dialog?.window?.attributes = lay

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
