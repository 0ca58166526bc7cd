/*
 * Displays the seasons of a series as rows that show a check mark on the selected season and grow
 * slightly while focused. setSelectedSeason keeps the selected id, which every row's bind reads,
 * and each row passes its focus events on to the adapter's itemEventListener.
 */
package uz.i_tv.player.tv.player.serial

import android.view.View
import androidx.core.view.isVisible
import app.binding.IconTextBinding
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds

class SeasonsAdapter : BaseAdapter<SeasonDataModel>() {

    /**
     * -1 means no season is selected until setSelectedSeason is first called.
     */
    private var selectedSeasonId = -1

    // Refreshes only the previously and newly selected rows
    fun setSelectedSeason(seasonId: Int) {
        // Both indices are found before the id changes, because after the change the old row can
        // no longer be found. Example: going from season 2 to season 3 rebinds only those two
        // rows.
        val previousIndex = currentList.indexOfFirst { it.seasonId == selectedSeasonId }
        val newIndex = currentList.indexOfFirst { it.seasonId == seasonId }

        selectedSeasonId = seasonId

        if (previousIndex != -1) notifyItemChanged(previousIndex)

        if (newIndex != -1) notifyItemChanged(newIndex)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH = VH(IconTextBinding.bind(view))

    override fun getItemViewType(position: Int) = ResourceIds.seasonItemViewType

    inner class VH(private val binding: IconTextBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(
                OnItemKeyListener { absoluteAdapterPosition }
            )

            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemView.animateScaleBounce(1f, 1.05f, 250L)
                    // Only gaining focus is reported; losing it just shrinks the row back.
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    itemView.animateScaleBounce(1.05f, 1f, 250L)
                }
            }
        }

        override fun bind() {
            // A null item returns early and leaves the row's earlier text and check as they were.
            val data = getItem(absoluteAdapterPosition) as SeasonDataModel? ?: return
            val ctx = itemView.context

            binding.labelText.text = ctx.getString(R.string.tv_label_season, data.seasonId.toString())

            binding.checkImg.isVisible = selectedSeasonId == data.seasonId
        }
    }
}
