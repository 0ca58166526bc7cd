/*
 * Bottom sheet asking to confirm deleting the whole history: Yes runs the given callback and
 * closes the sheet, No only closes it. The companion's BasePage.show extension adds the sheet to
 * the page's child fragment manager under a fixed tag. It does nothing while a sheet with that tag
 * exists, so repeated requests don't stack sheets.
 */
package uz.i_tv.player.tv.ui.page_library

import android.view.View
import databinding.DialogRequestDeleteAllHistoryBinding
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds

class DeleteAllHistoryBD(private val onYesClicked: () -> Unit): BaseBottomSheetDF(LayoutIds.dialog_request_delete_all_history) {
    private val binding by viewBinding(DialogRequestDeleteAllHistoryBinding::bind)

    override fun initialize() {
        // Focus starts on No, so an immediate OK press on the remote cancels instead of deleting.
        binding.btnNo.requestFocus()

        binding.btnYes.setOnClickListener { onYesClick(it) }
        binding.btnNo.setOnClickListener { onCancelClick(it) }
    }

    private fun onYesClick(view: View) {
        onYesClicked.invoke()
        dismiss()
    }
    private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {
        fun BasePage.show(onYesClicked: () -> Unit) {
            if(childFragmentManager.findFragmentByTag("DeleteAllHistoryBD")==null)
                DeleteAllHistoryBD(onYesClicked).show(childFragmentManager, "DeleteAllHistoryBD")
        }
    }
}
