/*
 * Bottom sheet asking to confirm removing one item from history, with the given title shown in its
 * header. Yes runs the callback and closes the sheet, while No only closes it, and focus starts on
 * No. The companion's BasePage.show adds it to the page's child fragment manager under a fixed
 * tag, skipping when one is already showing, so a second request while it is open is ignored.
 */
package uz.i_tv.player.tv.ui.page_library

import android.view.View
import databinding.DialogRequestDeleteFromHistoryBinding
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds

class DeleteFromHistoryBD(private val title: String, private val onYesClicked: () -> Unit): BaseBottomSheetDF(LayoutIds.dialog_request_delete_from_history) {
    private val binding by viewBinding(DialogRequestDeleteFromHistoryBinding::bind)

    override fun initialize() {
        binding.btnNo.requestFocus()
        binding.title.text = title
        binding.btnYes.setOnClickListener { onYesClick(it) }
        binding.btnNo.setOnClickListener { onCancelClick(it) }
    }

    private fun onYesClick(view: View) {
        // The callback runs before dismiss, so it still runs while the sheet is attached.
        onYesClicked.invoke()
        dismiss()
    }
    private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {
        fun BasePage.show(title: String, onYesClicked: () -> Unit) {
            if(childFragmentManager.findFragmentByTag("DeleteFromHistoryBD")==null)
                DeleteFromHistoryBD(title, onYesClicked).show(childFragmentManager, "DeleteFromHistoryBD")
        }
    }
}
