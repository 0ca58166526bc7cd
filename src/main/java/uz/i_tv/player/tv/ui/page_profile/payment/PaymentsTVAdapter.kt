/*
 * Binds payment service entries to cardItem views, each showing the service logo loaded with Coil.
 * Every view holder installs the base adapter's key listener using its current position. On bind,
 * each holder starts an image request and sets a focus listener that scales the card up to 1.05 on
 * focus and back to 1 on blur. Focus gains are also reported to itemEventListener.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import android.graphics.drawable.Drawable
import android.view.View
import ui.screen.animateScaleBounce
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import uz.i_tv.player.data.model.payments.ServicePaymentsDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.CardItemBinding

class PaymentsTVAdapter() : BaseAdapter<ServicePaymentsDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int) = VH(CardItemBinding.bind(view))

    override fun getItemViewType(position: Int) = ResourceIds.cardItem

    inner class VH(val binding: CardItemBinding) : BaseVH(binding.root) {
        init {
            // The lambda reads the position at each key event, so the listener follows the holder
            // if its item moves.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        private fun onFocusChanged(v: View?, hasFocus: Boolean) {
            // Both directions use mirrored scales over 250, so every focus change settles at 1.05
            // when focused or 1 when not.
            if (hasFocus) animateScaleBounce(itemView, 1f, 1.05f, 250)
            else animateScaleBounce(itemView, 1.05f, 1f, 250)
            if (hasFocus) itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
        }

        override fun bind() {
            itemView.apply {
                // The cast relies on the base adapter holding ServicePaymentsDataModel items. A
                // null files or logoUrl is passed to the request as null data.
                val category = getItem(absoluteAdapterPosition) as ServicePaymentsDataModel

                val category_poster = category.files?.logoUrl

                val imageLoader = Coil.imageLoader(binding.bgImg.context)
                val imageRequest = ImageRequest
                        .Builder(binding.bgImg.context)
                        .data(category_poster)
                        .target(binding.bgImg)
                        .target(object : Target {
                            override fun onSuccess(result: Drawable) {
                                super.onSuccess(result)
                                binding.bgImg.setImageDrawable(result)
                            }
                        })
                        .build()
                imageLoader.enqueue(imageRequest)

                setOnFocusChangeListener(::onFocusChanged)
            }
        }
    }
}
