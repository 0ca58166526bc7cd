/*
 * Shows pages of reviews in a list, with each row built from the rating layout and filled from the
 * review at its adapter position. Each row also gets a key listener that reads its current
 * position.
 */
package uz.i_tv.player.tv.ui.content.reviews

import android.view.View
import app.binding.RatingBinding
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

class ReviewPagingAdapter : BasePagingAdapter<ReviewDataModel>() {

    override fun getItemViewType(position: Int): Int = R.layout.rating

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = RatingBinding.bind(view)
        return VH(binding)
    }

    inner class VH(private val binding: RatingBinding) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // Returns early when no review is available at that position, so the row keeps
            // whatever it showed before.
            val data = getReviewAt(absoluteAdapterPosition) ?: return
            binding.apply {
                this.subtitle.text = data.user?.email
                this.caption.text = data.reviewComment
                this.title.text = data.updatedAt
                // A missing rate shows as an empty bar (0f).
                this.ratingBar.rating = data.reviewRate ?: 0f
            }
        }
    }

    private fun getReviewAt(index: Int): ReviewDataModel? = getItem(index)
}
