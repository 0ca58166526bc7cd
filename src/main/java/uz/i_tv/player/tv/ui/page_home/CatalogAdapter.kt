/*
 * Adapter for catalogue cards that shows each item's image and title. Each view holder scales its
 * card up to 1.15 when it gains focus and back to 1 when it loses focus, over 250 ms. On gaining
 * focus it also reports the holder's current position to the item event listener.
 */
package uz.i_tv.player.tv.ui.page_home

import android.util.Log
import android.view.View
import coil.load
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.CardItemBinding

class CatalogAdapter: BaseAdapter<CataloguesDataModel>() {
	inner class VH(private val binding: CardItemBinding): BaseVH(binding.root) {
		init {
			itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
			itemView.setOnFocusChangeListener { view, b ->
				if (b) {
					itemView.animateScaleBounce(
						fromScale = 1f,
						toScale = 1.15f,
						duration = 250
					)
					itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
				} else {
					itemView.animateScaleBounce(
						fromScale = 1.15f,
						toScale = 1f,
						duration = 250
					)
				}
			}
		}

		override fun bind() = with(binding) {
			// A null item returns early and leaves the card's previous image and title in place.
			val module = getItem(absoluteAdapterPosition) as CataloguesDataModel? ?: return@with
			Log.d(
				"CatalogAdapter",
				"${CataloguesDataModel::class.java.simpleName} $module"
			)
			bgImg.load(module.files.imageUrl)
			tvCardName.text = module.moduleTitle
		}
	}

	override fun onCreateViewHolder(v: View, viewType: Int): BaseVH {
		return VH(CardItemBinding.bind(v))
	}

	/**
	 * Every position returns the same layout id as its view type.
	 */
	override fun getItemViewType(position: Int): Int {
		return R.layout.card_item
	}
}
