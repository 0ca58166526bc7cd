/*
 * Lists labels as rows, showing each one's name but matching the selection on its label field.
 * selectLabel stores the label and rebinds the matching row. That row then shows the check icon,
 * requests focus and reports its position through the focus listener. The listener is lateinit, so
 * it must be set before the selected row binds.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.IconLabelBinding

class LabelAdapter : BaseAdapter<FilterDataModel.Label>() {

    fun selectLabel(label: String) {
        selectedLabel = label
        val index = currentList.indexOfFirst { it.label == label }
        notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int) = R.layout.icon_label

    private var selectedLabel: String = "-"
    private lateinit var onFocused: (position: Int) -> Unit

    fun setOnFocusedListener(l: (Int) -> Unit) {
        onFocused = l
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return LabelViewHolder(IconLabelBinding.bind(view))
    }

    inner class LabelViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {

        override fun bind() {
            val label = getItem(absoluteAdapterPosition)
            // The visible text comes from name, while selection is compared on label, so two rows
            // with equal names still differ by label.
            binding.labelText.text = label.name
            binding.checkImg.visibility = if (label.label == selectedLabel) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (label.label == selectedLabel) {
                itemView.requestFocus()
                onFocused(absoluteAdapterPosition)
            }
        }
    }
}
