/*
 * Shows a bottom sheet of ten stars that the user rates with the D-pad. Left and right change the
 * rating through StarRatingAdapter, and OK passes the current rating to onSent as a Float, then
 * closes the sheet. initialize builds the star list from the given rating, focuses dividerView and
 * attaches the key listener to it, so all key handling goes through that one view.
 */
package uz.i_tv.player.tv.ui.content.reviews

import android.view.View
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.DialogMovieRatingbarBinding

class SendReviewBD(private val rating: Int, private val onSent: (Float) -> Unit) :
    BaseBottomSheetDF(ResourceIds.dialog_movie_ratingbar) {
    private val binding by viewBinding(DialogMovieRatingbarBinding::bind)
    private val adapter = StarRatingAdapter()
    private val items = arrayListOf<StarData>()
    private val keyListener = object : DpadListener {
        override fun onDpadLeftClickListener(view: View?) {
            // The guard keeps the rating at 1 or more, so the first star can never be cleared from
            // here.
            if (adapter.getCurrentRating() > 1) adapter.decrementRating()
        }

        override fun onDpadOkClickListener(view: View?) {
            onSent(adapter.getCurrentRating().toFloat())
            dismiss()
        }

        override fun onDpadRightClickListener(view: View?) {
            // At ten stars this changes nothing, since the adapter finds no star after the last
            // one.
            adapter.incrementRating()
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadOkReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            return true
        }
    }


    override fun initialize() {
        // The first star is always selected
        for (i in 0 until 10) {
            // With rating 3, stars 0, 1 and 2 start selected; with a rating of 0 or less only star
            // 0 does.
            if (i == 0 || i < rating) {
                items.add(StarData(i, true))
            } else {
                items.add(StarData(i, false))
            }
        }
        adapter.submitList(items)
        binding.dividerView.requestFocus()
        binding.reviewsList.adapter = adapter
        val keyEventListener = DpadKeyListener()
        keyEventListener.setListener(keyListener)
        binding.dividerView.setOnKeyListener(keyEventListener)

    }
    companion object {
        fun BaseActivity.show(rating: Int, onSent: (Float) -> Unit) {
            // The tag check keeps a second sheet from opening while one is already registered
            // under that tag.
            if (supportFragmentManager.findFragmentByTag("SendReviewBD") == null) SendReviewBD(rating, onSent).show(
                supportFragmentManager, "SendReviewBD"
            )
        }
    }

}
