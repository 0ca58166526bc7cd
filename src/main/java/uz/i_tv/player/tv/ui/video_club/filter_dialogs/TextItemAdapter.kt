/*
 * Lists generic filter items by title and checks the one whose key matches the stored selection.
 * select stores the key and rebinds the matching row only when it is found. This adapter sets no
 * focus and has no focus listener.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.IconLabelBinding

class TextItemAdapter : BaseAdapter<FilterItem>() {

    override fun getItemViewType(position: Int) = R.layout.icon_label

    private var selectedKey: String = ""

    fun select(key: String?) {
        selectedKey = key ?: ""
        // The lookup compares the key as passed in, not the substituted value stored above.
        val index = currentList.indexOfFirst { it.key == key }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return TextItemViewHolder(IconLabelBinding.bind(view))
    }

    inner class TextItemViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {

        override fun bind() {
            // A null item ends binding early, leaving the row's previous text and icon unchanged.
            val item = getItem(absoluteAdapterPosition) ?: return
            binding.labelText.text = item.title
            binding.checkImg.visibility = if (item.key == selectedKey) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
