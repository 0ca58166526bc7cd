/*
 * Adapter that shows age-limit options as one-line text rows. At bind time each holder looks up
 * its item by its current adapter position and shows that item's label. Every position reports the
 * same title-only layout id as its view type.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import android.view.View
import app.binding.TitleOnlyBinding
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

class ProfileAgeAdapter : BaseAdapter<ProfileAgeItemData>() {
    inner class AgeViewHolder(private val binding: TitleOnlyBinding) : BaseVH(binding.root) {
        override fun bind() {
            (getItem(absoluteAdapterPosition) as ProfileAgeItemData?)?.let { binding.messageText.text = it.ageString }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = TitleOnlyBinding.bind(view)
        return AgeViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.title_only
    }
}
