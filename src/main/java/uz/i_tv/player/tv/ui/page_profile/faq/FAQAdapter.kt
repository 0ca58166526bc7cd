/*
 * Shows each paged FAQ entry as a one-line row holding only its question. The row layout id also
 * serves as the view type, and each row's key listener gets the position lazily, so it is read at
 * key time.
 */
package uz.i_tv.player.tv.ui.page_profile.faq

import android.view.View

import uz.i_tv.player.data.model.supports.FAQDataModel
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.SingleTextBinding

class FAQAdapter : BasePagingAdapter<FAQDataModel>() {

    override fun getItemViewType(position: Int) = R.layout.single_text

    override fun onCreateViewHolder(view: View, viewType: Int) = VH(SingleTextBinding.bind(view))

    inner class VH(private val binding: SingleTextBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // With no item at this position, bind returns early and the row keeps its previous
            // text.
            val item = getItem(absoluteAdapterPosition) ?: return

            binding.textView.text = item.faqQuestion
        }
    }
}
