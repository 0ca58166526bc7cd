/*
 * Binds speed options into image_text_item rows and shows the check icon only on items whose
 * checked flag is set.
 */
package uz.i_tv.player.tv.player.settings.speed

import android.view.View
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.ImageTextItemBinding

class SpeedAdapter : BaseAdapter<SpeedData>() {

    override fun onCreateViewHolder(view: View,viewType: Int)=VH(ImageTextItemBinding.bind(view))

    // The item layout doubles as the view type
    override fun getItemViewType(position: Int)= R.layout.image_text_item

    inner class VH(private val binding: ImageTextItemBinding) : BaseVH(binding.root) {
        init {
            // The lambda reads the position at each key event, so it follows the row as it moves.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }
        override fun bind() {
            // Leaves the row unbound when no item exists at that position.
            val item=this@SpeedAdapter.getItem(absoluteAdapterPosition)?:return
            binding.textView.text=item.text

            binding.checkImg.visibility=if (item.checked) View.VISIBLE else View.GONE
        }
    }
}
