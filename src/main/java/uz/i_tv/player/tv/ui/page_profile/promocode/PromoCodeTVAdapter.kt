/*
 * Shows paged coupon records in TV rows that reuse the MovieInfoBinding layout. Its fields carry
 * coupon data: the giver, the code, the time of use and the description. Holders look up their
 * item by their current adapter position when bound and pass key events to OnItemKeyListener.
 */
package uz.i_tv.player.tv.ui.page_profile.promocode

import android.view.View
import app.binding.MovieInfoBinding
import uz.i_tv.player.data.model.coupons.CouponsListDataModel
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class PromoCodeTVAdapter : BasePagingAdapter<CouponsListDataModel>() {
    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.itemPromoCode
    }

    inner class VH(private val binding: MovieInfoBinding) :
        BaseVH(binding.root) {
        init {
            // The position is read lazily, when a key event arrives, because it is not valid yet
            // during init.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            val movie =
                this@PromoCodeTVAdapter.getItem(absoluteAdapterPosition)
                    ?: return
            binding.ratingText.text = movie.givenBy
            binding.yearText.text = movie.code
            binding.titleText.text = movie.usedAt
            // A null description is shown as "-" so a recycled row never keeps text from an
            // earlier coupon.
            if (movie.description != null) {
                binding.genreText.text = movie.description
            } else {
                binding.genreText.text = "-"
            }
        }
    }

    /**
     * There is one view type, so every row gets the same holder.
     */
    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(MovieInfoBinding.bind(view))
    }

}
