/*
 * Binds paged session rows, each showing the device name, OS and IP, the last-use time and a
 * device-type icon. Each row also shows either a current-session marker or a delete icon.
 */
package uz.i_tv.player.tv.ui.page_profile.session

import android.view.View
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2
import app.binding.LinearBinding

class SessionsAdapter : BasePagingAdapter<SessionDataModel>() {
    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    override fun onCreateViewHolder(view: View, view2: Int): BaseVH {
        return VH(LinearBinding.bind(view))
    }

    override fun getItemViewType(position: Int) = ResourceIds2.itemSession

    inner class VH(private val binding: LinearBinding) : BaseVH(binding.root) {

        init {
            // Passes a lambda instead of the position, so the listener reads the position each
            // time it calls it rather than the value at construction.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // A null item leaves the row's views as they were.
            val device = getItem(absoluteAdapterPosition) ?: return
            binding.secondTextView.text = "${device.devBrand} ${device.devModel}"
            binding.textView.text = "${device.devOs} ${device.devOsVersion} - ${device.userIp}"
            // When isCurrent is null, neither the marker nor the delete icon shows.
            binding.activeImg.visibility = if (device.isCurrent == true) View.VISIBLE
            else View.GONE
            binding.deleteImg.visibility = if (device.isCurrent == false) View.VISIBLE
            else View.GONE

            // A missing or non-numeric timestamp falls back to 0 instead of failing.
            val lastUsedAt = device.lastUsedAt?.toLongOrNull() ?: 0L
            binding.thirdTextView.text = Utils.getDateDDMMMMYYYYHHmm(lastUsedAt)

            // Unmatched or null types get the ic_nothing icon.
            when (device.devType) {
                "tv" -> binding.thirdImageView.setImageResource(R.drawable.ic_tv)
                "web" -> binding.thirdImageView.setImageResource(R.drawable.ic_web)
                "tablet" -> binding.thirdImageView.setImageResource(R.drawable.ic_tablet)
                "mobile" -> binding.thirdImageView.setImageResource(R.drawable.ic_phone)
                else -> binding.thirdImageView.setImageResource(R.drawable.ic_nothing)
            }
        }
    }
}
