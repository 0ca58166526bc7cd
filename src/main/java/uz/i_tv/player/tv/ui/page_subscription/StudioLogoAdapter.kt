/*
 * Feeds the studio logo strip in primary subscription cards and loads each studio's logo with
 * Coil. getItemCount reports Integer.MAX_VALUE, and getItem maps any position onto the submitted
 * list, so PrimaryAdapter's ever-increasing scroll target never runs past the end.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import app.binding.ImageBinding
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds

class StudioLogoAdapter : BaseAdapter<SubscribeDataModel.PrimarySubscription.Studio>() {

    // Endless list: positions wrap around the studios
    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun getItemViewType(position: Int): Int = ResourceIds.itemStudioLogo

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ImageBinding.bind(view)
        return StudioVH(binding)
    }

    /**
     * The position wraps modulo the list size; with 3 studios, position 7 maps to index 1.
     */
    override fun getItem(index: Int) =
        currentList[index % currentList.size] as SubscribeDataModel.PrimarySubscription.Studio


    inner class StudioVH(private val binding: ImageBinding) :
        BaseVH(binding.root) {

        override fun bind() {
            binding.apply {
                (getItem(absoluteAdapterPosition) ?: return).let { item ->
                    Coil.imageLoader(root.context).enqueue(
                        ImageRequest.Builder(root.context)
                            .data(item.studioLogoUrl)
                            .target(root)
                            .build()
                    )
                }
            }
        }
    }
}
