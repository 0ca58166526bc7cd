/*
 * Shows keyboard keys in a RecyclerView and labels each one with the text for the current layout.
 * Changing `type` switches the layout and rebinds every row. Key events on each row go to an
 * OnItemKeyListener.
 */
package uz.i_tv.player.domain.keyboards

import android.view.View
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.databinding.ItemKeyboardBinding

class LettersAdapter: BaseAdapter<LetterData>() {

    /**
     * Chooses which LetterData field `bind` shows. It starts on English lowercase.
     */
    private var selectedType: LetterType = LetterType.LETTER_ENGLISH_LOWERCASE

    override fun getItemViewType(position: Int) = R.layout.item_keyboard

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH = VH(ItemKeyboardBinding.bind(view))

    inner class VH(private val binding: ItemKeyboardBinding): BaseVH(binding.root) {

        init {
            // The lambda reads the position each time the listener calls it, so it always gets the
            // row the holder shows now. A holder has no position yet when it is built.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            val item: LetterData? =getItem(absoluteAdapterPosition)
            item?.let { data ->
                binding.root.text = when(selectedType) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> data.key
                    LetterType.LETTER_ENGLISH_UPPERCASE -> data.upperKey
                    LetterType.LETTER_RUSSIAN_LOWERCASE -> data.russianKey
                    LetterType.LETTER_RUSSIAN_UPPERCASE -> data.russianUpperKey
                    LetterType.SYMBOL -> data.symbolKey
                }
            }
        }
    }

    var type: LetterType
        get() = selectedType
        set(value) {
            selectedType = value
            // Only the labels change, not the items, so this rebinds every visible key with the
            // new layout.
            notifyDataSetChanged()
        }
}
