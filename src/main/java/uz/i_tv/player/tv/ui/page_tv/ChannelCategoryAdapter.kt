/*
 * Shows channel categories as icon-label rows and marks the selected one with a check image.
 * Setting selectedCategoryId looks up the old and new rows by id and rebinds them. bind then reads
 * that id to toggle the check and to focus the selected row.
 */
package uz.i_tv.player.tv.ui.page_tv

import android.view.View
import app.binding.IconLabelBinding
import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

class ChannelCategoryAdapter : BaseAdapter<ChannelsCategoryDataModel>() {
    var selectedCategoryId: Int = -1
        set(value) {
            // This index is looked up before the assignment, because afterwards field already
            // holds the new id.
            val previousIndex = currentList.indexOfFirst { it.categoryId == field }
            field = value
            // The rows with the previous and the new id are rebound.
            val selectedItem = currentList.find { it.categoryId == value }
            // When the old and new ids map to one row, it is rebound only once.
            if (previousIndex >= 0 && previousIndex != currentList.indexOf(selectedItem)) notifyItemChanged(previousIndex)
            notifyItemChanged(currentList.indexOf(selectedItem))
        }

    override fun getItemViewType(position: Int): Int = R.layout.row_icon_label

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        CategoryViewHolder(IconLabelBinding.bind(view))

    fun getCategoryItem(position: Int) = getItem(position) as ChannelsCategoryDataModel?

    inner class CategoryViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {
        override fun bind() {
            // If no item comes back for this position, the row keeps its previous content.
            val item = getCategoryItem(absoluteAdapterPosition) ?: return
            binding.labelText.text = item.categoryName
            binding.checkImg.visibility = if (selectedCategoryId == item.categoryId)
                View.VISIBLE
            else
                View.GONE
            // Rebinding the selected row also moves focus onto it.
            if (item.categoryId == selectedCategoryId) itemView.requestFocus()

        }

    }
}
