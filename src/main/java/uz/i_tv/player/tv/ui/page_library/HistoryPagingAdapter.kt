/*
 * Paging adapter for watch history rows, all built from one layout. Each VH sets its key and focus
 * listeners once in init. bind reads the item at the holder's current position, loads the poster
 * with Coil and fills the title, subtitle and date. It then picks no progress, a watched marker or
 * a progress bar by comparing the last position with the duration. A long press passes the item's
 * model to the listener given to setItemClickListener.
 */
package uz.i_tv.player.tv.ui.page_library

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import databinding.ItemHistoryBinding
import ui.screen.animateScale
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.LayoutIds

class HistoryPagingAdapter: BasePagingAdapter() {
    private var itemClickListener: ((HistoryDataModel) -> Unit)? = null

    /**
     * Every row reports item_history, so onCreateViewHolder always binds ItemHistoryBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return LayoutIds.item_history
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(ItemHistoryBinding.bind(view))
    }

    inner class VH(private val binding: ItemHistoryBinding): BaseVH(binding.root) {

        init {
            // The position is passed as a lambda, so the key listener gets the holder's position
            // at key time rather than at creation.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { v, hasFocus -> this.onFocusChanged(v, hasFocus) }
        }

        private fun onFocusChanged(view: View?, hasFocus: Boolean) {
            if(hasFocus) {
                itemView.animateScale(1f, 1.05f, 250)
                // A focused row scales up from 1 to 1.05 and reports its position to
                // itemEventListener; losing focus scales it back to 1.
                itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
            } else {
                itemView.animateScale(1.05f, 1f, 250)
            }
        }

        override fun bind() {
            // When getItem gives null the row keeps whatever it last showed.
            val itemData = getItem(absoluteAdapterPosition) as HistoryDataModel? ?: return
            val image = binding.image
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(itemData.files?.imageUrl).target(image).build()
            )

            binding.title.text = itemData.details?.movieTitle
            // For TV shows the subtitle starts with the season and episode string; otherwise it is
            // the original title, or empty if there is none.
            val episodeTitle = if(itemData.details?.params?.isTvShow == true) itemView.context.getString(
                R.string.tv_label_season_episode, "${itemData.seasonId}", "${itemData.episodeNumber}") else {
                itemData.details?.movieTitleOriginal ?: ""
            }
            if(itemData.details?.params?.isTvShow == true)
                // An episode title of "Pilot" appends " - Pilot" to the season and episode text; a
                // null or empty title appends nothing.
                binding.subtitle.text = episodeTitle.plus(itemData.episodeTitle?.takeIf { it.isNotEmpty() }?.let { " - $it" }.orEmpty())
            else
                binding.subtitle.text = episodeTitle

            binding.date.text = itemData.watchedAt?.let { Utils.getDateMMMMDDYYYYHHmm(it) }

            // A missing position counts as 0 and a missing duration as 1, so the ratio below
            // always has a non-zero divisor.
            val lastWatchedTime = itemData.lastPosition?:0
            val videoDuration = itemData.fileDuration?:1
            // Barely started: no progress; over 98%: marked as watched.
            when {
                (lastWatchedTime<5) -> {
                    // Anything under 5, for example a position of 3, hides the bar and both
                    // watched views.
                    binding.progress.visibility = View.GONE
                    binding.watchedIcon.visibility = View.GONE
                    binding.watchedLabel.visibility = View.GONE
                }
                (lastWatchedTime/videoDuration.toFloat() > 0.98f) -> {
                    // Float division decides this case: a position of 5900 out of 6000 gives about
                    // 0.983, which is above 0.98 and shows the watched icon and label.
                    binding.progress.visibility = View.GONE
                    binding.watchedIcon.visibility = View.VISIBLE
                    binding.watchedLabel.visibility = View.VISIBLE
                }
                else -> {
                    // Both values are scaled by 1000, so 1200 out of 6000 becomes 1,200,000 of
                    // 6,000,000, a bar 20% full.
                    binding.progress.max = videoDuration * 1000
                    binding.progress.progress = lastWatchedTime * 1000

                    binding.progress.visibility = View.VISIBLE
                    binding.watchedIcon.visibility = View.GONE
                    binding.watchedLabel.visibility = View.GONE
                }
            }

            // The listener is set again on every bind so it holds the current item; returning true
            // consumes the long press.
            itemView.setOnLongClickListener { itemClickListener?.invoke(itemData); true }
        }
    }

    /**
     * Only long presses call this listener; plain clicks don't reach it.
     */
    fun setItemClickListener(listener: (HistoryDataModel) -> Unit) {
        this.itemClickListener = listener
    }
}
