/*
 * Bottom-sheet confirmation shown before clearing the whole watch history. The yes action runs the
 * caller's callback and then closes the sheet, while the no action only closes it.
 */
package uz.i_tv.player.tv.ui.page_library.history

import android.view.View
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.DialogRequestDeleteAllHistoryBinding

class DeleteAllHistoryBD(private val onYesClicked: () -> Unit = {}) :
    BaseBottomSheetDF(ResourceIds2.dialogRequestDeleteAllHistory) {
    private val binding by viewBinding(DialogRequestDeleteAllHistoryBinding::bind)

    private fun onYesClickHandler(view: View) {
        onYesClicked.invoke()
        dismiss()
    }

    private fun onNoClickHandler(view: View) {
        dismiss()
    }

    override fun initialize() {
        // Focus starts on the primary button, which is wired to the cancel action. A confirm press
        // on the remote right after opening therefore dismisses the sheet rather than deleting.
        binding.primaryButton.requestFocus()

        binding.secondaryButton.setOnClickListener {
            onYesClickHandler(it)
        }

        binding.primaryButton.setOnClickListener {
            onNoClickHandler(it)
        }
    }

    companion object {
        fun BasePage.showDeleteAllHistoryBD(
            onYesClicked: () -> Unit,
        ) {
            childFragmentManager.run {
                // The tag check in the page's child fragment manager stops a repeated call from
                // stacking a second sheet while one is already attached.
                if (this.findFragmentByTag("DeleteAllHistoryBD") == null) {
                    DeleteAllHistoryBD(onYesClicked).show(
                        childFragmentManager,
                        "DeleteAllHistoryBD"
                    )
                }
            }
        }
    }
}
