/*
 * Shows year ranges as labelled rows and checks the row equal to the selected range. selectYears
 * redraws only the rows whose check changes.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import app.binding.IconLabelBinding
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

/**
 * Lists year ranges and checks the one equal to the selected range.
 */
class YearsAdapter : BaseAdapter<FilterDataModel.Years>() {

    private var selected: FilterDataModel.Years? = null

    fun selectYears(years: FilterDataModel.Years?) {
        // The old index is found before selected changes. Moving from the range at index 2 to the
        // one at index 5 redraws rows 2 and 5. Picking the same range again redraws it once, and
        // null redraws only the old row.
        val oldIndex = currentList.indexOfFirst { it == selected }
        selected = years
        val index = currentList.indexOfFirst { it == years }
        if (oldIndex != -1 && oldIndex != index) notifyItemChanged(oldIndex)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun getItemViewType(position: Int) = R.layout.icon_label

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return YearsViewHolder(IconLabelBinding.bind(view))
    }

    inner class YearsViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {

        override fun bind() {
            val years = getItem(absoluteAdapterPosition) ?: return
            // A range of one year shows that year alone, as the filter panel does.
            binding.labelText.text =
                if (years.yearFrom == years.yearTo) "${years.yearFrom}" else "${years.yearFrom} - ${years.yearTo}"
            binding.checkImg.visibility = if (years == selected) View.VISIBLE else View.GONE
        }
    }
}
