/*
 * Adapter for catalogue thumbnail cards that show an icon, a background image and a title. Focus
 * changes drive paired animations: the content layout slides with an overshoot, the focus overlay
 * fades in or out, and the label and icon scale between 1 and 1.1. Gaining focus also reports the
 * holder's current position to the item event listener.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import android.view.animation.OvershootInterpolator
import coil.load
import kotlin.math.roundToInt
import ui.screen.animateAlpha
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import app.binding.ThumbnailCardBinding
import uz.i_tv.player.tv.R as TvR

class CatalogueAdapter: BaseAdapter<CataloguesDataModel>() {
	inner class VH(private val binding: ThumbnailCardBinding): BaseVH(binding.root) {
		init {
			itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
			itemView.setOnFocusChangeListener { view, b ->
				if (b) {
					applyFocusedState()
					itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
				}
				else
					applyUnfocusedState()
			}
		}

		/**
		 * Starts a 450 ms slide to the given offset. Zero puts the content back where it was laid
		 * out.
		 */
		private fun translateContent(translationY: Int) {
			binding.contentLayout.animate()
				.translationY(translationY.toFloat())
				.setInterpolator(OvershootInterpolator())
				.setDuration(450)
		}

		private fun applyFocusedState() {
			translateContent(0)
			binding.focusedView.animateAlpha(
				fromAlpha = .0f,
				toAlpha = 1f,
				duration = 250
			)
			binding.label.animateScaleBounce(
				fromScale = 1f,
				toScale = 1.1f,
				duration = 250
			)
			binding.icon.animateScaleBounce(
				fromScale = 1f,
				toScale = 1.1f,
				duration = 250
			)
		}

		private fun applyUnfocusedState() {
			// The offset comes from the from_24px dimension, rounded to whole pixels, so unfocused
			// content sits that far lower.
			translateContent(itemView.resources.getDimension(R.dimen.from_24px).roundToInt())
			binding.focusedView.animateAlpha(
				fromAlpha = 1f,
				toAlpha = .0f,
				duration = 250
			)
			binding.label.animateScaleBounce(
				fromScale = 1.1f,
				toScale = 1f,
				duration = 250
			)
			binding.icon.animateScaleBounce(
				fromScale = 1.1f,
				toScale = 1f,
				duration = 250
			)
		}

		override fun bind() = with(binding) {
			val module = getItem(absoluteAdapterPosition) as CataloguesDataModel? ?: return@with
			icon.load(module.files.catalogIconUrl)
			bgImg.load(module.files.backgroundUrl)
			label.text = module.moduleTitle
			// Runs on every bind so that a recycled holder which was focused does not keep its
			// raised, highlighted look.
			applyUnfocusedState()
		}
	}

	override fun onCreateViewHolder(v: View, viewType: Int): BaseVH {
		return VH(ThumbnailCardBinding.bind(v))
	}

	override fun getItemViewType(position: Int): Int {
		return TvR.layout.thumbnail_card
	}
}
