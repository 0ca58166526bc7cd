/*
 * Paging adapter that renders episode rows, highlighting one selected file and showing watch
 * progress. setSelectedFile moves the highlight, and setPlaying plays or pauses the row animation.
 * Both find rows by fileId in the current snapshot and rebind only the affected rows. Each bind
 * loads the episode image, blurring it in spoiler mode, and picks a progress layout by comparing
 * lastPosition with fileDuration. Focus changes scale the row and report it to itemEventListener.
 */
package uz.i_tv.player.tv.player.serial

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import app.binding.LoadingBinding
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.ResourceIds2

class SeriesAdapter : BasePagingAdapter<SeriesDataModel>() {
    /**
     * Every bound row plays or pauses its animation from this value, though only the selected
     * row's animation group is visible.
     */
    private var playing = false
    /**
     * -1 stands for no selection until setSelectedFile is called.
     */
    private var selectedFileId: Int = -1
    private lateinit var sharedPref: SharedPreferenceUtils
    private var focusedPosition = -1
    /**
     * Hours appear only when nonzero and are not padded, while minutes and seconds are padded to
     * two digits; e.g. 3725 gives 1:02:05 and 65 gives 01:05.
     */
    private fun formatTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        var result = ""

        if (hours != 0) {
            result += "$hours:"
        }

        if (minutes < 10) {
            result += "0"
        }
        result += "$minutes:"

        if (secs < 10) {
            result += "0"
        }
        result += "$secs"

        return result
    }

    fun setPlaying(state: Boolean) {
        playing = state
        // Rebinds only the selected row so that its animation follows the new state.
        val index = snapshot().items.indexOfFirst { it.fileId == selectedFileId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun setSelectedFile(fileId: Int) {
        // Both indices are taken before selectedFileId changes, so the old row can be rebound to
        // drop its highlight.
        val oldIndex = snapshot().items.indexOfFirst { it.fileId == selectedFileId }
        val newIndex = snapshot().items.indexOfFirst { it.fileId == fileId }
        selectedFileId = fileId
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex)
        }
    }

    override fun getItemViewType(position: Int): Int = ResourceIds2.seriesItemLayout

    override fun onCreateViewHolder(v: View, viewType: Int): BaseVH {
        // Set whenever a view holder is created; bind reads it, and RecyclerView binds rows only
        // after they have been created.
        sharedPref = SharedPreferenceUtils(v.context)
        return VH(LoadingBinding.bind(v))
    }

    inner class VH(private val binding: LoadingBinding) : BaseVH(binding.root) {
        init {

            itemView.setOnKeyListener(OnItemKeyListener {
                absoluteAdapterPosition
            })
            itemView.setOnFocusChangeListener { _, hasFocus ->

                if (hasFocus) {
                    itemView.animateScaleBounce(1f, 1.05f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                    // Delay updating the selected state
                    Handler().postDelayed({
                        updateSelectedState()
                    }, 1000) // 1000 milliseconds = 1 second


                } else {
                    binding.titleView.isSelected = hasFocus
                    itemView.animateScaleBounce(1.05f, 1f, 250)
                }
            }
        }

        private fun updateSelectedState() {
            binding.titleView.isSelected = itemView.isFocused
        }

        override fun bind() {
            val item = getItem(absoluteAdapterPosition) ?: return
            Coil.imageLoader(binding.image.context)
                .enqueue(ImageRequest.Builder(binding.image.context)
                    .data(item.files?.imageUrl)
                    .target(binding.image)
                    .apply {
                        if (sharedPref.spoilerMode) {
                            // In spoiler mode, the image is blurred until lastPosition
                            // reaches 75% of fileDuration.
                            if ((item.lastPosition ?: 0).toFloat() < (item.fileDuration ?: 1) * .75f) {
                                transformations(BlurTransformation(binding.root.context, 12F, 10F))
                            }
                        }
                    }
                    .target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            super.onSuccess(result)
                            binding.image.setImageDrawable(result)
                        }
                    })
                    .build())
            binding.titleView.text = item.episodeTitle
            binding.infoView.text = item.fileDuration?.let { formatTime(it) }
            binding.timeView.text = itemView.context.getString(
                R.string.tv_label_episode,
                item.episodeNumber.toString()
            )
            binding.lottieGroup.isVisible = item.fileId == (selectedFileId)
            if (playing) binding.lottieView.playAnimation()
            else binding.lottieView.pauseAnimation()

            val lastPosition = item.lastPosition ?: 0
            val fileDuration = item.fileDuration ?: 1
            // A position under 5 hides all progress views; above 98% of the duration the row shows
            // the divider and subtitle instead of the bar.
            if (lastPosition < 5) {
                binding.progressBar.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE
            } else if (lastPosition.toFloat() / fileDuration > 0.98f) {
                binding.progressBar.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.VISIBLE
            } else {
                // Both values are scaled by 1000; e.g. 500 of 1000 gives a progress of 500000 out
                // of a max of 1000000.
                binding.progressBar.max = fileDuration * 1000
                binding.progressBar.progress = lastPosition * 1000
                binding.progressBar.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE
            }
        }
    }
}
