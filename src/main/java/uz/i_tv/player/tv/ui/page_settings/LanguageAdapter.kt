/*
 * Lists languages and puts a check mark on the row whose key matches the selected key. selectKey
 * changes that key and redraws only the rows it affects.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.view.View
import androidx.core.view.isVisible
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2
import app.binding.IconLabelBinding

class LanguageAdapter : BaseAdapter<LanguageData>() {
    /**
     * Key of the checked row. bind compares each item's key with it.
     */
    private var selectedKey: String = ""
    fun selectKey(key: String) {
        // The old row's index is looked up before the key is overwritten, because afterwards that
        // row can no longer be found by key.
        val previous = currentList.indexOfFirst { it.key == selectedKey }
        this.selectedKey = key
        val item = currentList.find { it.key == key }
        // The rows with the previous and the new key are refreshed.
        if (previous != -1) notifyItemChanged(previous)
        notifyItemChanged(currentList.indexOf(item))
    }

    inner class LanguageViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {
        override fun bind() {
            val item = getItem(absoluteAdapterPosition) as LanguageData? ?: return
            binding.labelText.text = item.value
            // Only the matching row shows the check. Every other row hides it, so a reused holder
            // does not keep an old mark.
            binding.checkImg.isVisible = item.key == selectedKey
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.languageItemLayout
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = IconLabelBinding.bind(view)
        return LanguageViewHolder(binding)
    }
}
