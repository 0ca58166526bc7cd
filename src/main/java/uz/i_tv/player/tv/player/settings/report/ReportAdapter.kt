/*
 * Lists report reasons as rows, each showing a ReportDataModel's errorMessage in the banner
 * layout.
 */
package uz.i_tv.player.tv.player.settings.report

import android.view.View
import app.binding.BannerBinding
import uz.i_tv.player.data.model.player.ReportDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class ReportAdapter : BaseAdapter<ReportDataModel>() {

    /**
     * Every position uses the same banner layout, so only one kind of holder is created.
     */
    override fun getItemViewType(position: Int) = ResourceIds2.banner

    override fun onCreateViewHolder(itemView: View, viewType: Int) =VH(BannerBinding.bind(itemView))

    inner class VH(private val binding: BannerBinding) : BaseVH(binding.root) {
        override fun bind() {
            // A null item leaves the row's previous text in place.
            val model = getItem(absoluteAdapterPosition) ?: return
            binding.bannerText.text = model.errorMessage
        }

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }
    }
}
