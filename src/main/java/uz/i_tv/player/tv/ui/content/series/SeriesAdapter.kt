/*
 * Binds paged episode data into cards that show a poster, title, episode number, formatted length
 * and watch progress. The poster is loaded with Coil and blurred in spoiler mode for episodes
 * watched less than 75%. The progress area switches between hidden, a progress bar and a watched
 * overlay. Focusing a card scales it up, reports its position to itemEventListener and, a second
 * later, marks the title selected if the card still has focus.
 */
package uz.i_tv.player.tv.ui.content.series

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import coil.load
import coil.target.Target
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.player.serial.BlurTransformation
import app.binding.ProgressCardBinding

class SeriesAdapter : BasePagingAdapter<SeriesDataModel>() {

    /**
     * Created in onCreateViewHolder, which runs before any bind, so bind can read it.
     */
    private lateinit var sharedPerf: SharedPreferenceUtils

    private fun getSeriesItem(pos: Int) = getItem(pos)


    private fun formatTime(totalSeconds: Int): String {
        // For 3725 seconds this gives 1:02:05; under an hour the hours part is left out, so 125
        // seconds gives 02:05.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return buildString {
            if (hours != 0) append("$hours:")
            if (minutes < 10) append("0")
            append("$minutes:")
            if (seconds < 10) append("0")
            append("$seconds")
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        sharedPerf = SharedPreferenceUtils(view.context)
        val binding = ProgressCardBinding.bind(view)

        return VH(binding)
    }

    inner class VH(val binding: ProgressCardBinding) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, b -> onFocusChanged(this@SeriesAdapter, view, b) }
        }

        private fun onFocusChanged(adapter: SeriesAdapter, view: View, b: Boolean) {
            if (b) {
                itemView.animateScaleBounce(1f, 1.05f, 250L)
                adapter.itemEventListener?.onItemFocused(
                    itemView,
                    absoluteAdapterPosition
                )
                // The delayed call reads focus again when it runs, so a card that lost focus
                // within the second keeps its title unselected.
                Handler().postDelayed({ refreshSelected() }, 1000L)
            } else {
                binding.titleText.isSelected = b
                itemView.animateScaleBounce(1.05f, 1f, 250L)
            }
        }

        private fun refreshSelected() {
            binding.titleText.isSelected = itemView.isFocused
        }

        override fun bind() {
            val item = getSeriesItem(absoluteAdapterPosition) ?: return
            binding.posterView.load(item.files?.imageUrl) {
                // Spoiler mode transforms the poster of episodes watched less than 75%
                if (sharedPerf.spoilerMode)
                   // A missing duration counts as 1, so any saved position of 1 or more escapes
                   // the blur; at 800 of 1200 seconds the threshold is 900, so the poster is
                   // blurred.
                   if ((item.lastPosition ?: 0).toFloat() < (item.fileDuration ?: 1) * 0.75f) {
                       transformations(
                           BlurTransformation(
                           binding.root.context,
                           12f,
                           10f
                       )
                       )
                   }
                // Setting a custom target means Coil no longer fills posterView by itself, so
                // onSuccess sets the drawable here.
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)
                        binding.posterView.setImageDrawable(result)
                    }
                })
            }
            binding.titleText.text = item.episodeTitle
            binding.durationText.text = item.fileDuration?.let { formatTime(it) }
            binding.timeText.text = itemView.context.getString(
                R.string.tv_label_episode,
                item.episodeNumber.toString()
            )
            val currentPos = item.lastPosition ?: 0
            val duration = item.fileDuration ?: 1

            when {
                // Less than 5 seconds watched counts as not started, so all progress views are
                // hidden.
                currentPos < 5 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.overlay.visibility = View.GONE
                    binding.statusText.visibility = View.GONE
                }

                (currentPos.toFloat() / duration.toFloat()) > 0.98f -> {
                    binding.progressBar.visibility = View.GONE
                    binding.overlay.visibility = View.VISIBLE
                    binding.statusText.visibility = View.VISIBLE

                }

                else -> {
                    // Both values are scaled by 1000 in the same way, so 600 of 1200 seconds fills
                    // half the bar.
                    binding.progressBar.max = duration * 1000
                    binding.progressBar.progress = currentPos * 1000
                    binding.progressBar.visibility = View.VISIBLE
                    binding.overlay.visibility = View.GONE
                    binding.statusText.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds.item_series
    }
}
