/*
 * Bottom-sheet confirmation for removing a single item from the watch history. It shows the
 * caller's title text and runs the caller's callback only on yes. There are two launchers, one for
 * activities and one for pages, and each checks for a duplicate by tag in its own fragment
 * manager.
 */
package uz.i_tv.player.tv.ui.page_library.history

import android.view.View
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.DialogRequestDeleteFromHistoryBinding

class DeleteFromHistoryBD(private val title: String, private val onYesClicked: () -> Unit) :
    BaseBottomSheetDF(ResourceIds2.dialogRequestDeleteFromHistory) {
    private val binding by viewBinding(DialogRequestDeleteFromHistoryBinding::bind)

    private fun onYesClickHandler(view: View) {
        onYesClicked.invoke()
        dismiss()
    }

    private fun onNoClickHandler(view: View) {
        dismiss()
    }

    override fun initialize() {
        // As in the clear-all sheet, default focus goes to the primary button, which cancels, and
        // the secondary button confirms.
        binding.primaryButton.requestFocus()
        // The caller's title replaces the description text each time the sheet initializes.
        binding.descriptionText.setText(title)
        binding.secondaryButton.setOnClickListener {
            onYesClickHandler(it)
        }

        binding.primaryButton.setOnClickListener {
            onNoClickHandler(it)
        }
    }

    companion object {
        fun BaseActivity.showDeleteFromHistoryBD(
            title: String,
            onYesClicked: () -> Unit,
        ) {
            // Tags are looked up per manager. A sheet shown through the activity's manager
            // therefore does not block one shown through a page's child manager, and the reverse
            // also holds.
            supportFragmentManager.run {
                if (this.findFragmentByTag("DeleteFromHistoryBD") == null) {
                    DeleteFromHistoryBD(title, onYesClicked).show(
                        this,
                        "DeleteFromHistoryBD"
                    )
                }
            }
        }

        fun BasePage.showDeleteFromHistoryBD(
            title: String,
            onYesClicked: () -> Unit,
        ) {
            childFragmentManager.run {
                if (this.findFragmentByTag("DeleteFromHistoryBD") == null) {
                    DeleteFromHistoryBD(title, onYesClicked).show(
                        childFragmentManager,
                        "DeleteFromHistoryBD"
                    )
                }
            }
        }
    }
}
