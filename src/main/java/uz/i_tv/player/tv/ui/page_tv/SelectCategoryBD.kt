/*
 * Shows a bottom sheet that lists channel categories, highlights the entry at the given index and
 * passes the tapped category to the callback before closing. The companion's launcher extension on
 * ChannelsPreviewActivity builds the sheet and shows it under a fixed tag in the activity's
 * fragment manager.
 */
package uz.i_tv.player.tv.ui.page_tv

import databinding.SelectCategoryBinding
import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds

class SelectCategoryBD(
    private val selectedIndex: Int = -1,
    private val categories: List<ChannelsCategoryDataModel>? = null,
    private val onSelected: (ChannelsCategoryDataModel) -> Unit = {},
) : BaseBottomSheetDF(LayoutIds.dialog_select_category) {
    private val binding by viewBinding(SelectCategoryBinding::bind)
    private val adapter = CategoryAdapter()

    override fun initialize() {
        binding.categoriesList.adapter = adapter
        adapter.submitList(categories)
        adapter.setSelected(selectedIndex)

        // The choice is delivered first and only then is the sheet dismissed, so the callback runs
        // while the sheet is still attached.
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object SelectCategoryLauncher {
        fun ChannelsPreviewActivity.showSelectCategory(
            selectedIndex: Int,
            categories: List<ChannelsCategoryDataModel>?,
            onSelected: (ChannelsCategoryDataModel) -> Unit,
        ) {
            val tag = "SelectCategoryBD"

            // A second call while a sheet with this tag is still attached returns without showing
            // another copy.
            if (supportFragmentManager.findFragmentByTag(tag) != null) return

            SelectCategoryBD(
                selectedIndex = selectedIndex,
                categories = categories,
                onSelected = onSelected
            ).show(supportFragmentManager, tag)
        }
    }
}
