/*
 * Shows watch-history entries as focusable cards in a paged list. Each view holder sets its key
 * and focus listeners once, when it is created. On each bind it loads the poster, builds the title
 * lines and the watched date, and picks one of three progress states. Long presses go to the
 * listener stored in itemClickListener. Focus changes scale the card and report its position to
 * the base adapter's itemEventListener.
 */
package uz.i_tv.player.tv.ui.page_library.history

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import databinding.ProgressCardBinding
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils

class HistoryPagingAdapter : BasePagingAdapter<HistoryDataModel>() {

    /**
     * Called with the pressed item on a long press. It is assigned only through
     * setOnItemLongClickListener; null means long presses are consumed but do nothing.
     */
    var itemClickListener: ((HistoryDataModel) -> Unit)? = null

    fun setOnItemLongClickListener(listener: (HistoryDataModel) -> Unit) {
        itemClickListener = listener
    }

    private fun getHistoryItem(pos: Int) = getItem(pos)
    override fun onCreateViewHolder(itemView: View, viewType: Int) = VH(ProgressCardBinding.bind(itemView))

    /**
     * Every row returns the same view type, so all holders are progress cards.
     */
    override fun getItemViewType(position: Int) = uz.i_tv.player.tv.ResourceIds2.progress_card

    inner class VH(private val vb: ProgressCardBinding) : BaseVH(vb.root) {
        init {
            // The position is read lazily through the lambda, so a recycled holder reports its
            // current position rather than the one it had when created.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(this, this@HistoryPagingAdapter, v, hasFocus) }
        }

        override fun bind() {
            // Leaves the card unchanged when no item is loaded at this position yet.
            val item = getHistoryItem(absoluteAdapterPosition) ?: return
            Coil.imageLoader(vb.icon.context).enqueue(
                ImageRequest.Builder(vb.icon.context).data(item.files?.imageUrl).target(vb.icon).build()
            )
            vb.subtitle.text = item.details?.movieTitle
            var title = ""
            // Shows take the season/episode label, with " - episodeTitle" appended when present;
            // anything else shows the original title, or an empty string.
            if (item.details?.params?.isTvShow == true) {
                title += itemView.context.getString(R.string.tv_label_season_episode,
                    item.seasonId.toString(),
                    item.episodeNumber.toString()
                )
                if (!item.episodeTitle.isNullOrEmpty()) {
                    title += " - " + item.episodeTitle
                }
            } else {
                title += item.details?.movieTitleOriginal ?: ""
            }
            vb.title.text = title
            vb.caption.text = item.watchedAt?.let { Utils.getDateDDMMMMYYYYHHmm(it) }


            with(vb){
                val seconds = item.lastPosition ?: 0
                // A missing duration becomes 1, so any position of 5 or more counts as watched: 5
                // / 1 = 5 > 0.98.
                val seconds_max = item.fileDuration ?: 1

                // Barely started items show nothing, almost finished ones show the watched label
                if (seconds < 5){
                    progressBar.visibility = View.GONE
                    divider.visibility = View.GONE
                    label.visibility = View.GONE
                }else {
                    // Example: 99 of 100 seconds gives 0.99, which shows the label; 30 of 100
                    // gives 0.3, which shows the bar at max 100000 and progress 30000.
                    if (seconds / seconds_max.toFloat() > .98f) {
                        progressBar.visibility = View.GONE
                        divider.visibility = View.VISIBLE
                        label.visibility = View.VISIBLE
                    } else {
                        progressBar.max = seconds_max * 1000
                        progressBar.progress = seconds * 1000
                        progressBar.visibility = View.VISIBLE
                        divider.visibility = View.GONE
                        label.visibility = View.GONE
                    }
                }
            }

            // Set again on every bind so the lambda captures this card's current item.
            itemView.setOnLongClickListener { v -> onItemLongClick(item, v) }
        }
    }

    private fun onItemLongClick(itemData: HistoryDataModel, v: View): Boolean {
        itemClickListener?.invoke(itemData)
        return true
    }

    private fun onFocusChanged(
        vh: VH, adapter: HistoryPagingAdapter, v: View, hasFocus: Boolean
    ) {
        if (hasFocus) {
            // On focus the card grows to 1.05 over 250, and the base adapter's itemEventListener
            // is told which position gained focus; losing focus shrinks it back.
            v.animateScaleBounce(1f, 1.05f, 250)
            adapter.itemEventListener?.onItemFocused(vh.itemView, vh.absoluteAdapterPosition)
        } else {
            v.animateScaleBounce(1.05f, 1f, 250)
        }
    }
}
