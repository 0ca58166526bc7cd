/*
 * Drives the live player's channel strip: each row shows a channel's poster, its 1-based number in
 * the list, a selected mark and an uppercase quality label. Selection lives in each model's
 * isSelected flag, which selectPosition sets and findSelectedPosition reads back. getNextModel and
 * getPreviousModel wrap around the ends, so callers can step through the channels endlessly.
 * Focusing a row scales it up and reports the row to the adapter's itemEventListener.
 */
package uz.i_tv.player.tv.player.channels

import android.graphics.drawable.Drawable
import android.view.View
import binding.MediaCardBinding
import coil.load
import coil.target.Target
import java.util.Locale
import ui.screen.animateScaleBounce
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.tv.ResourceIds

class ChannelsAdapter() :
    BaseAdapter<ChannelsListDataModel>() {
    /**
     * Holds the index last marked by selectPosition, or -1 before any selection; it is used only
     * to clear the old row's flag.
     */
    private var selectedPosition = -1
    // Returns the model at the position, or the first one when the position is out of range
    fun getModelOrFirst(position: Int): ChannelsListDataModel {
        // An empty list makes first() throw, so there must be at least one item.
        return if (position < currentList.size) {
            currentList[position]
        } else {
            currentList.first()
        }
    }

    // Helper to find selected model position
    fun findSelectedPosition(): Int {
        // Scans the isSelected flags rather than selectedPosition and returns the first flagged
        // index.
        currentList.forEachIndexed { index, item ->
            if (item.isSelected) return index
        }
        return -1
    }

    // Helper to get next or first model if at end
    fun getNextModel(position: Int): ChannelsListDataModel {
        // Wraps by channelId, not by index: in a 5-item list, position 4 returns item 0 and
        // position 2 returns item 3.
        return if (currentList[position].channelId == currentList.last().channelId) {
            currentList.first()
        } else {
            currentList[position + 1]
        }
    }

    // Helper to get previous or last model if at beginning
    fun getPreviousModel(position: Int): ChannelsListDataModel {
        // Mirrors getNextModel: position 0 returns the last item, and position 3 returns item 2.
        return if (currentList[position].channelId == currentList.first().channelId) {
            currentList.last()
        } else {
            currentList[position - 1]
        }
    }

    /**
     * Clears the old flag and rebinds both rows, so only the new row shows isSelectedImg; position
     * must lie within currentList.
     */
    fun selectPosition(position: Int) {
        if (selectedPosition != -1) {
            currentList[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = position
        currentList[position].isSelected = true
        notifyItemChanged(position)
    }

    companion object {
        private fun getModelAt(adapter: ChannelsAdapter, position: Int): ChannelsListDataModel {
            return adapter.getItem(position)
        }
    }

    override fun getItemViewType(position: Int): Int = ResourceIds.itemChannelLayout

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(MediaCardBinding.bind(view))

    inner class VH(private val binding: MediaCardBinding) : BaseVH(binding.root) {
        init {
            // The lambda reads absoluteAdapterPosition only when a key arrives, so the listener
            // follows the row if it moves.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition });
            itemView.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(this, this@ChannelsAdapter, v, hasFocus)
            }
        }

        override fun bind() {
            val model =
                getModelAt(this@ChannelsAdapter, absoluteAdapterPosition) ?: return

            // Load logo
            binding.channelImg.load(model.files.posterUrl) {
                // A custom target sets the drawable itself and shows placeholder_channel both
                // while loading and on failure.
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)
                        binding.channelImg.setImageDrawable(result)
                    }

                    override fun onStart(placeholder: Drawable?) {
                        super.onStart(placeholder)
                        binding.channelImg.setImageResource(R.drawable.placeholder_channel)
                    }

                    override fun onError(error: Drawable?) {
                        super.onError(error)
                        binding.channelImg.setImageResource(R.drawable.placeholder_channel)
                    }

                })
            }


            // Channel number by its position in the list
            binding.titleText.text = (absoluteAdapterPosition + 1).toString()

            if (model.isSelected) binding.isSelectedImg.show() else binding.isSelectedImg.hide()

            // Quality label
            if (model.params.qualityLabel.isNullOrEmpty()) {
                binding.quality.hide()
            } else {
                // Locale.ROOT keeps the case mapping independent of the device language, so hd
                // becomes HD.
                binding.quality.text =
                    model.params.qualityLabel?.uppercase(Locale.ROOT)
                binding.quality.show()
            }

        }


    }

    internal fun eventListenerOf(adapter: ChannelsAdapter): RvItemKeyEventListener? {
        return adapter.itemEventListener
    }

    internal fun onFocusChanged(
        vh: VH,
        adapter: ChannelsAdapter,
        v: View,
        hasFocus: Boolean
    ) {
        // Gaining focus grows the card to 1.1 scale over 250 ms and reports the row to
        // itemEventListener; losing focus shrinks it back without a report.
        if (hasFocus) {
            vh.itemView.animateScaleBounce(1f, 1.1f, 250)
            eventListenerOf(adapter)?.onItemFocused(
                vh.itemView,
                vh.absoluteAdapterPosition
            )
        } else {
            vh.itemView.animateScaleBounce(1.1f, 1f, 250)
        }
    }
}
