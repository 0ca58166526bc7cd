/*
 * Binds SessionDataModel items to rows that show brand and model, OS with version and IP, the
 * last-used date and a device-type icon. Each VH looks up its item by absolute adapter position
 * when bound.
 */
package uz.i_tv.player.tv.ui.auth.sessions

import android.view.View
import androidx.core.view.isVisible
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2
import app.binding.LinearBinding

class SessionAdapter : BaseAdapter<SessionDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = LinearBinding.bind(view)
        return VH(binding)
    }

    /**
     * Returns the same constant for every position, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.sessionItemLayout
    }

    inner class VH(private val binding: LinearBinding) : BaseVH(binding.root) {

        init {
            // The lambda is evaluated each time it is called, so it yields the holder's position
            // at that moment rather than at creation.
            itemView.setOnKeyListener(
                OnItemKeyListener { absoluteAdapterPosition }
            )
        }

        override fun bind() {
            // A null item returns early and leaves the row as it was last bound.
            val model = getItem(absoluteAdapterPosition) ?: return

            binding.secondTextView.text = "${model.devBrand} ${model.devModel}"
            binding.textView.text = "${model.devOs} ${model.devOsVersion} - ${model.userIp}"

            // When isCurrent is null, both the active and delete icons stay hidden.
            binding.activeImg.isVisible = model.isCurrent == true
            binding.deleteImg.isVisible = model.isCurrent == false

            // A missing or non-numeric lastUsedAt becomes 0L, which is still formatted and shown.
            val headerRegisterDate = model.lastUsedAt?.toLongOrNull() ?: 0L
            binding.thirdTextView.text = with(Utils) { headerRegisterDate.getDateDDMMMMYYYY() }

            // A null or unlisted devType falls through to the else-branch icon.
            when (model.devType) {
                "mobile" -> binding.thirdImageView.setImageResource(R.drawable.ic_phone)
                "tablet" -> binding.thirdImageView.setImageResource(R.drawable.ic_tablet)
                "tv" -> binding.thirdImageView.setImageResource(R.drawable.ic_tv)
                "web" -> binding.thirdImageView.setImageResource(R.drawable.ic_web)
                else -> binding.thirdImageView.setImageResource(R.drawable.ic_nothing)
            }
        }
    }
}
