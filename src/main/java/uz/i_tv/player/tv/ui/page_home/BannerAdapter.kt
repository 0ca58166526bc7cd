/*
 * Drives an endless TV banner carousel. It reports Int.MAX_VALUE items and maps every adapter
 * position onto the real list as position modulo list size, so scrolling never reaches an end.
 * Creation wires a click that forwards the wrapped item. Each bind fills the banner image, the
 * title image or its text fallback, the description, year, genres, languages and up to three
 * ratings. Gaining focus reports the raw adapter position to the item event listener and records
 * it in focusedPosition.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import app.binding.ItemDetailBinding
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.core.rv.inflate
import uz.i_tv.player.tv.ResourceIds2
import kotlin.text.removeSuffix

class BannerAdapter : BaseAdapter<BannersDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ItemDetailBinding.bind(view)
        return VH(binding)
    }

    /**
     * This overrides the creation path that takes a parent so the click listener is set once per
     * holder. The position is read when the click happens, not when the holder is created, because
     * holders are recycled across positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val holder = onCreateViewHolder(parent.inflate(viewType), viewType)
        holder.itemView.setOnClickListener {
            // This guards the modulo: with an empty list the size is 0, and Int % 0 throws
            // ArithmeticException.
            if (currentList.size > 0) {
                onItemClickListener?.invoke(
                    getItem(holder.absoluteAdapterPosition % currentList.size)
                )
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int = ResourceIds2.bannerDetailLayout

    // Endless carousel: adapter positions wrap around the current list.
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Holds the raw adapter position of the last holder to gain focus, and is NO_POSITION until
     * one does. It is not reduced modulo the list size, so it can be far larger than the list.
     */
    var focusedPosition = RecyclerView.NO_POSITION

    inner class VH(private val binding: ItemDetailBinding) : BaseVH(binding.root) {
        init {
            // The key listener is attached here if the list already has items when the holder is
            // built, and again on every bind.
            if (currentList.isNotEmpty()) {
                itemView.setOnKeyListener(
                    OnItemKeyListener {
                        // The lambda reads the position on each key event. For example, adapter
                        // position 1003 with 10 banners gives list index 3.
                        absoluteAdapterPosition % currentList.size
                    }
                )
            }
            // Only gaining focus is handled; losing focus changes nothing.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                    focusedPosition = absoluteAdapterPosition
                }
            }
        }

        override fun bind() {
            if (currentList.isNotEmpty()) {
                // Example: at adapter position 25 with 4 banners, 25 % 4 = 1, so the second banner
                // is shown. While the list is empty nothing is bound, and the views keep their
                // previous content.
                val item = getItem(absoluteAdapterPosition % currentList.size) ?: return
                itemView.setOnKeyListener(
                    OnItemKeyListener {
                        absoluteAdapterPosition % currentList.size
                    }
                )
                itemView.apply {
                    binding.image.apply {
                        load(item.files?.bannerUrl)
                    }
                    binding.textFive.apply {
                        text = item.details?.movieDescription
                    }
                    binding.movieNameImage.apply {
                        load(item.details?.files?.iconUrl) {
                            // Show the title image once loaded, otherwise fall back to the text title.
                            target(
                                onSuccess = { result ->
                                    binding.movieNameImage.setImageDrawable(result)
                                    show(binding.movieNameImage)
                                    hide(binding.movieName)
                                },
                                onError = {
                                    hide(binding.movieNameImage)
                                    show(binding.movieName)
                                }
                            )
                        }
                    }
                    binding.movieName.apply {
                        text = item.details?.movieTitle
                    }
                    binding.textSeven.apply {
                        text = item.details?.year?.toString() ?: ""
                    }
                    binding.titleText.apply {
                        // Joins the genre names with ", " and then removes the trailing separator,
                        // so genres A and B give "A, B". A null or empty list leaves the text
                        // empty.
                        var textt = ""
                        item.details?.genres?.takeIf { it.isNotEmpty() }?.forEach {
                            textt += "${it?.genreName}, "
                        }
                        text = textt.removeSuffix(", ")
                    }
                    val sizeLang = item.details?.movieLanguages?.size

                    // The languages row is shown only for a non-empty list. A null or empty list
                    // hides it, so a recycled holder does not keep old languages.
                    if (sizeLang != 0 && sizeLang != null) {
                        show(binding.languages)
                        binding.languages.apply {
                            var textt = ""
                            item.details?.movieLanguages?.takeIf { it.isNotEmpty() }?.forEach {
                                textt += "${it?.trackName}, "
                            }
                            text = textt.removeSuffix(", ")
                        }
                    } else {
                        hide(binding.languages)
                    }
                    when (item.bannerType) {
                        "movies" -> {
                            // Ratings and the gradient are shown only when ratings are not already
                            // visible, which restores a holder that a url or iptv banner made
                            // invisible. Banner types other than the three listed leave both views
                            // as the recycled holder had them.
                            if (!binding.ratings.isVisible) {
                                show(binding.ratings)
                                show(binding.leftGradient)
                            }
                        }

                        "url", "iptv" -> {
                            invisible(binding.ratings)
                            invisible(binding.leftGradient)
                        }
                    }

                    // Each rating source sets its icon and value together. A present value shows
                    // both with its text, and a null one sets both to GONE.
                    val kinopoisk = item.details?.rates?.kinopoisk
                    if (kinopoisk != null) {
                        binding.kpRating.text = kinopoisk.toString()
                        show(binding.kpImg)
                        show(binding.kpRating)
                    } else {
                        binding.kpImg.visibility = View.GONE
                        binding.kpRating.visibility = View.GONE
                    }

                    val imdb = item.details?.rates?.imdb
                    if (imdb != null) {
                        binding.imdbRating.text = imdb.toString()
                        show(binding.imdbImg)
                        show(binding.imdbRating)
                    } else {
                        binding.imdbImg.visibility = View.GONE
                        binding.imdbRating.visibility = View.GONE
                    }

                    val itv = item.details?.rates?.itv
                    if (itv != null) {
                        binding.itvRating.text = itv.toString()
                        show(binding.itvImg)
                        show(binding.itvRating)
                    } else {
                        binding.itvImg.visibility = View.GONE
                        binding.itvRating.visibility = View.GONE
                    }
                }
            }
        }
    }
}
