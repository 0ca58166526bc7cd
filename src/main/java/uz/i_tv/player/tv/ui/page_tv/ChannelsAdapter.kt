/*
 * Pages channels into numbered cards, each with a poster, a title and an animation that marks the
 * channel currently selected by id. Two separate pieces of state mark a selection. The first is
 * selectedChannelId with pendingIndex, set by setSelectedChannel and played or paused through
 * setPlaying. The second is an isSelected flag on each item, toggled by selectPosition and read by
 * getSelectedPosition. Each change is pushed to the cards through notifyItemChanged, and bind
 * reads the fields again, so the state must be set before the rebind it triggers.
 */
package uz.i_tv.player.tv.ui.page_tv

import android.graphics.ColorFilter
import android.view.View
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import ui.screen.getColorCompat
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2
import app.binding.AnimatedCardBinding

class ChannelsAdapter : BasePagingAdapter<ChannelsListDataModel>() {

    /**
     * A position past the loaded items falls back to the last loaded item. For example, position
     * 12 with 10 loaded items returns the item at index 9.
     */
    fun getChannelAt(position: Int) =
        if (position < snapshot().items.size) snapshot().items[position]
        else snapshot().items[snapshot().items.lastIndex]

    /**
     * Returns -1 when no item has its flag set. It reads the item flags, not selectedChannelId.
     */
    fun getSelectedPosition(): Int =
        snapshot().items.indexOfFirst { it.isSelected }

    /**
     * selectedIndex is -1 until the first call. After that, the previously flagged item is cleared
     * before the new one is marked, so this method keeps at most one item flagged, and both
     * positions are rebound.
     */
    fun selectPosition(position: Int) {
        if (selectedIndex != -1) {
            val prev = snapshot().items[selectedIndex]
            prev.isSelected = false
            notifyItemChanged(selectedIndex)
        }
        selectedIndex = position
        val next = snapshot().items[selectedIndex]
        next.isSelected = true
        notifyItemChanged(selectedIndex)
    }

    private var selectedChannelId: Int = -1
    private var pendingIndex: Int = -1
    private var isPlaying: Boolean = false
    private var focusPosition = -1
    private var selectedIndex = -1
    private var needsFocus = false

    fun markNeedsFocus() {
        needsFocus = true
    }

    /**
     * The caller supplies both indexes, because the adapter does not look them up from the id.
     * Rebinding the old index hides that card's animation, and rebinding the new index shows it.
     */
    fun setSelectedChannel(channelId: Int, newIndex: Int, oldIndex: Int) {
        selectedChannelId = channelId

        // refresh old animated item (so lottie disappears)
        notifyItemChanged(oldIndex)

        // refresh new selected item
        notifyItemChanged(newIndex)

        pendingIndex = newIndex
    }

    /**
     * Only the card at pendingIndex is rebound here. Other visible cards pick up the new play
     * state on their next bind.
     */
    fun setPlaying(value: Boolean) {
        isPlaying = value
        notifyItemChanged(pendingIndex)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(AnimatedCardBinding.bind(view))

    override fun getItemViewType(position: Int): Int = ResourceIds2.itemChannel

    inner class VH(private val binding: AnimatedCardBinding) : BaseVH(binding.root) {

        init {
            // The listener receives a lambda instead of a fixed position, so it reads the holder's
            // current position each time a key arrives.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // Paging can return null for a position that is not loaded yet, and such a card is
            // left unbound.
            val item = getItem(absoluteAdapterPosition) ?: return

            binding.imageView.load(item.files.posterUrl) {
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

                    // A cancelled or failed load falls back to the placeholder drawable, while a
                    // successful one keeps the loaded image.
                    override fun onCancel(request: ImageRequest) {
                        binding.imageView.setImageResource(R.drawable.placeholder_channel)
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.imageView.setImageResource(R.drawable.placeholder_channel)
                    }
                })
            }

            // The card number is the one-based adapter position, so position 0 shows "1".
            binding.titleText.text = (absoluteAdapterPosition + 1).toString()
            binding.subtitleText.text = item.channelTitle

            binding.animationView.visibility =
                if (selectedChannelId == item.channelId) View.VISIBLE else View.GONE

            // The play state applies to every card's animation view, including views hidden
            // because they belong to another channel.
            if (isPlaying) {
                binding.animationView.playAnimation()
            } else {
                binding.animationView.pauseAnimation()
            }

            // needsFocus is cleared at the first match, so each markNeedsFocus call moves focus
            // only once.
            if (needsFocus && item.channelId == selectedChannelId) {
                itemView.requestFocus()
                needsFocus = false
            }

            // --- Focus color handling ---
            val keyPath = KeyPath("**")
            // The "**" key path matches every layer, so the color filter recolors the whole
            // animation.
            val whiteColor = SimpleColorFilter(itemView.getColorCompat(R.color.white))
            val greenColor = SimpleColorFilter(itemView.getColorCompat(R.color.green_200))
            val whiteCallback = LottieValueCallback<ColorFilter>(whiteColor)
            val greenCallback = LottieValueCallback<ColorFilter>(greenColor)

            // Marks the title as selected and recolors the animation on focus changes
            itemView.setOnFocusChangeListener { _, hasFocus ->
                binding.subtitleText.isSelected = hasFocus
                // White is applied while the card has focus and green otherwise. The listener is
                // replaced on each bind, so it uses this binding's callbacks.
                if (hasFocus) binding.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, whiteCallback)
                else binding.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, greenCallback)
            }

            // Focus and click the item at the pending focus position, then clear it
            if (absoluteAdapterPosition == focusPosition && focusPosition != -1) {
                // focusPosition is reset to -1 after use, so the focus and click happen at most
                // once for each value it is given.
                itemView.requestFocus()
                itemView.performClick()
                focusPosition = -1
            }
        }
    }
}
