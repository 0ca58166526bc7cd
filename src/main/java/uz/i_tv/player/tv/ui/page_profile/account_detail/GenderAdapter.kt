/*
 * Shows a list of GenderData rows and marks and focuses the one whose key matches the chosen key.
 * selectKey stores the key and asks for that row to be redrawn. bind then shows the check icon,
 * requests focus and reports the row position to the focus listener, so that listener must be set
 * before any matching row binds.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.view.View
import androidx.core.view.isVisible
import app.binding.IconLabelBinding
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.tv.ResourceIds2

class GenderAdapter : BaseAdapter<GenderData>() {

    private lateinit var onFocused: (position: Int) -> Unit

    private var selectedKey: String = ""

    fun selectKey(key: String) {
        selectedKey = key
        // Looks the row up by key so that only that row is rebound, not the whole list.
        val item = currentList.find { it.key == key }
        notifyItemChanged(currentList.indexOf(item))
    }

    fun setOnFocusedListener(l: (position: Int) -> Unit) {
        onFocused = l
    }

    override fun onCreateViewHolder(
        view: View, viewType: Int
    ): uz.i_tv.player.domain.core.rv.BaseVH {
        val binding = IconLabelBinding.bind(view)
        return GenderViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.itemGender
    }

    inner class GenderViewHolder(private val binding: IconLabelBinding) :
        uz.i_tv.player.domain.core.rv.BaseVH(binding.root) {

        override fun bind() {

            val item = getItem(absoluteAdapterPosition)

            binding.labelText.setText(item.title)

            binding.checkImg.isVisible = item.key == selectedKey
            if (item.key == selectedKey) {
                this.itemView.requestFocus()
                onFocused(absoluteAdapterPosition)
            }
        }
    }
}
