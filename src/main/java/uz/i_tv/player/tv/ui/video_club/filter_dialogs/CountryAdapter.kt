/*
 * Lists countries as labelled rows and checks the one whose id matches the stored selection.
 * selectCountry records the id and rebinds that row. When the matching row binds, it reports its
 * position through the lateinit focus listener, which has to be set before that happens. Binding
 * here does not request focus itself.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.IconLabelBinding

class CountryAdapter : BaseAdapter<FilterDataModel.Country>() {

    fun selectCountry(id: Int) {
        selectedId = id
        val index = currentList.indexOfFirst { it.countryId == id }
        notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int) = R.layout.icon_label

    /**
     * This starts at -1, so until selectCountry runs, no row is checked unless a country uses that
     * id.
     */
    private var selectedId: Int = -1
    private lateinit var onFocused: (position: Int) -> Unit

    fun setOnFocusedListener(l: (Int) -> Unit) {
        onFocused = l
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return CountryViewHolder(IconLabelBinding.bind(view))
    }

    inner class CountryViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {

        override fun bind() {
            val country = getItem(absoluteAdapterPosition)
            binding.labelText.text = country.countryName
            binding.checkImg.visibility = if (country.countryId == selectedId) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (country.countryId == selectedId) {
                onFocused(absoluteAdapterPosition)
            }
        }
    }
}
