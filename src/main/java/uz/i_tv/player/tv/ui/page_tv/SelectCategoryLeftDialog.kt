/*
 * Shows a full-height dialog on the left that lists channel categories. Picking a category passes
 * it to the onSelected callback and then closes the dialog. The companion builds the dialog from
 * an activity. It adds the dialog only when no fragment with the same tag is already in the
 * fragment manager, so repeated calls do not stack dialogs. initialize connects the list adapter
 * to the constructor values.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.ShowSelectCategoryLeftBinding

class SelectCategoryLeftDialog(
    private val selectedPosition: Int = -1,
    private val categories: List<ChannelsCategoryDataModel>? = null,
    private val onSelected: (ChannelsCategoryDataModel) -> Unit = {},
) : BaseDialogFragment(ResourceIds2.show_select_category_left) {

    companion object {
        fun show(activity: BaseActivity, position: Int, categories: List<ChannelsCategoryDataModel>?, onSelected: (ChannelsCategoryDataModel) -> Unit) =
            activity.showDialog(position, categories, onSelected)

        fun BaseActivity.showDialog(
            position: Int,
            categories: List<ChannelsCategoryDataModel>?,
            onSelected: (ChannelsCategoryDataModel) -> Unit,
        ) {
            val tag = "SelectCategoryBD"
            val prev = supportFragmentManager.findFragmentByTag(tag)
            if (prev == null){
                val df = SelectCategoryLeftDialog(position, categories, onSelected)
                df.show(supportFragmentManager, tag)
            }
        }
    }

    private val binding by viewBinding(ShowSelectCategoryLeftBinding::bind)
    private val adapter = ChannelCategoryAdapter()

    override fun getTheme(): Int = R.style.FullHeightLeftDialog

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimationLeft)

        setSizeMode(3)

        binding.itemList.adapter = adapter
        // A null categories list is passed to submitList unchanged.
        adapter.submitList(categories)
        // The default selectedPosition of -1 is passed to the adapter as selectedCategoryId after
        // the list is submitted.
        adapter.selectedCategoryId = selectedPosition
        // The callback runs before dismiss, so the caller gets the item while the dialog is still
        // showing.
        adapter.setOnIteClickListener { item ->
            onSelected(item)
            dismiss()
        }
    }

}
