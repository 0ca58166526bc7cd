/*
 * Holds the ten StarData items of the rating sheet and treats the selected stars as a run from the
 * start, so the rating is the position of the last selected star plus one. Changing the rating
 * flips one item's selected flag in place and rebinds every row. Each bound row recolours itself
 * from the current rating.
 */
package uz.i_tv.player.tv.ui.content.reviews

import android.view.View
import ui.screen.animateScaleBounce
import ui.screen.getColorCompat
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds
import app.binding.ImageBinding2

class StarRatingAdapter : BaseAdapter<StarData>() {

    private fun getItemAt(pos: Int) = getItem(pos) as StarData?

    fun getCurrentRating(): Int {
        // If no star is selected, indexOf(null) gives -1 and the rating is 0; with stars 0 to 4
        // selected it is 5.
        val star = currentList.lastOrNull { it.selected }
        return currentList.indexOf(star) + 1
    }

    fun decrementRating() {
        val star = currentList.lastOrNull { it.selected }
        currentList.getOrNull(currentList.indexOf(star))?.selected = false
        // Every row is rebound because the colour of each filled star depends on the total rating,
        // not only on the item that changed.
        notifyDataSetChanged()
    }

    fun incrementRating() {
        val star = currentList.lastOrNull { it.selected }
        // This selects the star right after the last selected one, so it only extends the run of
        // selected stars.
        currentList.getOrNull(currentList.indexOf(star) + 1)?.selected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ImageBinding2.bind(view)
        return StarVH(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds.item_rating_star
    }

    inner class StarVH(private val binding: ImageBinding2) : BaseVH(binding.root) {
        override fun bind() {
            val data = getItemAt(absoluteAdapterPosition) ?: return
            if (data.selected) {
                binding.imageView.setImageResource(R.drawable.ic_fill_star)
                // Only the last selected star bounces to 1.2 scale; the unselected branch below
                // shrinks a star back once it is cleared.
                if (getCurrentRating() - 1 == data.id) binding.root.animateScaleBounce(1f, 1.2f, 200L)
                // A rating of 4 (index 3) paints every filled star yellow; index 5 matches the
                // yellow range first, so green starts at index 6.
                when (getCurrentRating() - 1) {
                    in 0..2 -> {
                        binding.imageView.setColorFilter(binding.root.getColorCompat(R.color.red_250))
                    }

                    in 3..5 -> {
                        binding.imageView.setColorFilter(binding.root.getColorCompat(R.color.yellow))

                    }

                    in 5..9 -> {
                        binding.imageView.setColorFilter(binding.root.getColorCompat(R.color.green_200))


                    }
                }
            } else {
                binding.imageView.setColorFilter(binding.root.getColorCompat(R.color.grey_100))
                binding.imageView.setImageResource(R.drawable.ic_empty_star)
                if (binding.root.scaleX == 1.2f) binding.root.animateScaleBounce(
                    1.2f,
                    1f,
                    200L
                )
            }

        }
    }
}
