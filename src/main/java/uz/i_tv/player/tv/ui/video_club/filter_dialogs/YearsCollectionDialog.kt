/*
 * Shows a right-side dialog listing year ranges and returns the one the user clicks. initialize
 * fills a YearsAdapter, passes it the current choice, and on click forwards the item and closes
 * the dialog. The companion extension opens the dialog through the calling dialog's child fragment
 * manager. It does so only when no dialog with its tag is already attached there.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.R as LocaleR
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class YearsCollectionDialog(
    private val list: List<FilterDataModel.Years>,
    private val selectedYears: FilterDataModel.Years?,
    private val onSelected: (FilterDataModel.Years) -> Unit
) : BaseRightDialogFragment(R.layout.dialog_select_genre) {

    private val binding: DialogSelectGenreBinding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = YearsAdapter()

    override fun initialize() {
        binding.emptyText.text = getString(LocaleR.string.tv_from_year)
        binding.gridView.adapter = adapter
        // As in the subtitle dialog, the list is submitted before the current choice is passed in.
        adapter.submitList(list)
        adapter.selectYears(selectedYears)

        adapter.setOnIteClickListener {
            // The choice reaches the caller before dismiss, while the dialog is still attached.
            onSelected(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showYearsCollectionDialog(
            list: List<FilterDataModel.Years>,
            years: FilterDataModel.Years?,
            onSelected: (FilterDataModel.Years) -> Unit
        ) {
            // Looking up the fixed tag first means a second call made while the dialog is showing
            // does nothing.
            if (childFragmentManager.findFragmentByTag("YearsCollectionDialog") == null) {
                YearsCollectionDialog(list, years, onSelected)
                    .show(childFragmentManager, "YearsCollectionDialog")
            }
        }
    }
}
