/*
 * Shows a movie's snapshots as pages of a ViewPager2 in a full-screen dialog. initialize attaches
 * the SnapshotAdapter, styles the pager, submits the list and registers a focus callback that
 * scrolls the pager to whichever snapshot gains focus. The companion's show extension opens the
 * dialog only when no fragment tagged SnapshotDialog is already attached.
 */
package uz.i_tv.player.tv.ui.content.snapshot

import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import kotlin.math.abs
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogMovieSnapshotBinding

class SnapshotDialog(private val snapshots: ArrayList<MovieDetailsModel.MovieSnapshot> = ArrayList()) :
    BaseDialogFragment(R.layout.dialog_movie_snapshot) {
    private val binding by viewBinding(DialogMovieSnapshotBinding::bind)
    private val adapter = SnapshotAdapter()
    override fun getTheme(): Int = uz.i_tv.player.domain.R.style.FullScreenDialog
    override fun initialize() {
        with(binding.pager) {
            adapter = this@SnapshotDialog.adapter
            // Keeps up to three pages on each side of the current one laid out.
            offscreenPageLimit = 3
            // Child 0 is the pager's inner RecyclerView, and this turns off its overscroll effect.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            val pageTransformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(90))
                // The centred page (position 0) scales to 0.9 in height, and a page one step away
                // (position ±1) scales to 0.75.
                addTransformer { page, position ->
                    page.scaleY = (1 - abs(position)) * 0.15f + 0.75f
                }
            }
            setPageTransformer(pageTransformer)
        }
        adapter.submitList(snapshots)
        // Keeps the pager on the snapshot that currently has focus
        adapter.setFocusChangeListener { position, item ->
            if (binding.pager.currentItem != position) {
                binding.pager.setCurrentItem(position, true)
            }
        }
    }

    companion object {
        fun BaseActivity.show(snapshots: ArrayList<MovieDetailsModel.MovieSnapshot>) {
            if (supportFragmentManager.findFragmentByTag("SnapshotDialog") == null) {
                SnapshotDialog(snapshots).show(supportFragmentManager, "SnapshotDialog")
            }
        }
    }
}
