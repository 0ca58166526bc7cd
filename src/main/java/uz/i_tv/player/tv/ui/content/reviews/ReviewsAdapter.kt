/*
 * Shows a non-paged list of reviews with the same row layout and binding as the paged adapter,
 * filling each row from the review at its position. Each row reports key presses with its current
 * position. When a row gains focus, it passes its view and position to the item event listener.
 */
package uz.i_tv.player.tv.ui.content.reviews

import android.view.View
import app.binding.RatingBinding
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

class ReviewsAdapter : BaseAdapter<ReviewDataModel>() {
    override fun getItemViewType(position: Int): Int = R.layout.rating

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = RatingBinding.bind(view)
        return VH(binding)
    }

    inner class VH(private val binding: RatingBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { _, hasFocus -> notifyItemFocused(this, hasFocus) }
        }

        override fun bind() {
            // Leaves the row unchanged when no review exists at that position.
            val data = getReviewAt(absoluteAdapterPosition) ?: return
            binding.apply {
                this.subtitle.text = data.user?.email
                this.caption.text = data.reviewComment
                this.title.text = data.updatedAt
                this.ratingBar.rating = data.reviewRate ?: 0f
            }
        }
    }

    private fun getReviewAt(index: Int): ReviewDataModel? = getItem(index)

    /**
     * Does nothing on focus loss or when no item event listener is set.
     */
    private fun notifyItemFocused(holder: VH, hasFocus: Boolean) {
        if (hasFocus) itemEventListener?.onItemFocused(holder.itemView, holder.absoluteAdapterPosition)
    }
}
