/*
 * Binds a horizontal row of watch-history cards, where position 10 is a "show all" card and every
 * other position is a progress card. Each position's view type picks the holder: progress_card
 * becomes VH, and anything else becomes AllVH. Both holders scale up slightly on focus, report
 * focus to itemEventListener, and forward key events through OnItemKeyListener. VH fills the
 * image, titles and a progress state from a HistoryDataModel. AllVH only forwards clicks to the
 * listener set through setAllClickListener.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import app.binding.ChannelCardBinding
import app.binding.ProgressCardBinding3
import coil.imageLoader
import coil.request.ImageRequest
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class HistoryMainAdapter : BaseAdapter<HistoryDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        // show_all_card, the only other type getItemViewType returns, falls to AllVH.
        return if (viewType == ResourceIds2.progress_card) {
            VH(ProgressCardBinding3.bind(view))
        } else {
            AllVH(ChannelCardBinding.bind(view))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the eleventh position, index 10, gets the "show all" card, so a list of ten or
        // fewer items never shows it.
        return if (position == 10) ResourceIds2.show_all_card else ResourceIds2.progress_card
    }

    inner class VH(private val binding: ProgressCardBinding3) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    animateScaleBounce(itemView, 1f, 1.05f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    animateScaleBounce(itemView, 1.05f, 1f, 250)
                }
            }
        }

        override fun bind() {
            // Returns without binding if the item at this position is null.
            val item = getItem(absoluteAdapterPosition) as HistoryDataModel? ?: return
            val image = binding.avatarImage
            image.context.imageLoader.enqueue(
                ImageRequest.Builder(image.context)
                    .data(item.files?.imageUrl)
                    .target(image)
                    .build()
            )
            binding.titleText.text = item.details?.movieTitle
            // For TV shows this gives, for example, season 2, episode 5 titled "Pilot" as the
            // season/episode label followed by " - Pilot".
            binding.nameText.text = if (item.details?.params?.isTvShow == true) {
                "" + itemView.context.getString(
                    R.string.tv_label_season_episode,
                    item.seasonId.toString(),
                    item.episodeNumber.toString()
                ) + if (item.episodeTitle.isNullOrEmpty()) {
                    ""
                } else {
                    " - " + item.episodeTitle
                }
            } else {
                item.details?.movieTitleOriginal ?: ""
            }
            // Missing values default to position 0 and duration 1, so a missing duration with any
            // position of 5 or more gives a ratio of at least 5 and counts as finished.
            val lastPos = item.lastPosition ?: 0.toInt()
            val duration = item.fileDuration ?: 1
            // Below 5 nothing is shown; for example, 3550 of 3600 gives 0.986, which counts as
            // finished and shows the divider and time; 600 of 3600 gives 0.167 and shows the
            // progress bar.
            if (lastPos < 5) {
                binding.progressBar.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.timeText.visibility = View.GONE
            } else if (lastPos.toFloat() / duration > 0.98f) {
                binding.progressBar.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.timeText.visibility = View.VISIBLE
            } else {
                // Both values are scaled by 1000, so 600 of 3600 sets progress 600000 against a
                // max of 3600000.
                binding.progressBar.max = duration * 1000
                binding.progressBar.progress = lastPos * 1000
                binding.progressBar.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.timeText.visibility = View.GONE
            }

            // The listener is reset on each bind so the long press reports the item currently
            // bound, and returning true consumes the event.
            itemView.setOnLongClickListener {
                onItemLongClickListener?.invoke(item)
                true
            }
        }
    }

    /**
     * While null, clicks on the "show all" card do nothing; it is replaced by each
     * setAllClickListener call.
     */
    private var onAllClickListener: (() -> Unit)? = null

    fun setAllClickListener(l: () -> Unit) {
        onAllClickListener = l
    }

    private var onItemLongClickListener: ((HistoryDataModel) -> Unit)? = null

    fun setItemLongClickListener(listener: (HistoryDataModel) -> Unit) {
        onItemLongClickListener = listener
    }

    inner class AllVH(private val binding: ChannelCardBinding) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    animateScaleBounce(itemView, 1f, 1.05f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    animateScaleBounce(itemView, 1.05f, 1f, 250)
                }
            }
        }

        override fun bind() {
            // The click reports no item or position, only that "show all" was chosen.
            itemView.setOnClickListener {
                onAllClickListener?.invoke()
            }
        }
    }
}
