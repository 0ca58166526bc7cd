/*
 * Shows a movie's reviews as a paged grid. The movie id comes from the launching intent and is
 * handed to the view model before its review flow is collected. Each paging snapshot is fed into
 * the adapter. The adapter's refresh load state decides whether the list is visible or an error
 * toast appears. Tapping a review opens a report dialog.
 */
package uz.i_tv.player.tv.ui.content.reviews

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import app.binding.ScrollGridBinding
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ui.content.SendReportReviewDialog

class ReviewsScreen : BaseActivity() {

    private lateinit var binding: ScrollGridBinding
    private val reviewVM: ReviewVM by viewModel()
    private val reviewAdapter by lazy { ReviewPagingAdapter() }
    /**
     * Falls back to -1 when the extra is missing, and that value is still passed to
     * currentPage.
     */
    private val movieId by lazy { intent.getIntExtra("movie_id", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollGridBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // whenCreated runs this block only while the activity is at least CREATED, so the
        // collectors below stay tied to the activity's lifecycle.
        lifecycleScope.launch { whenCreated {
            // The id is assigned before reviewsFlow is collected below.
            reviewVM.currentPage = movieId

            launch {
                // collectLatest cancels an unfinished submitData when a newer PagingData is
                // emitted.
                reviewVM.reviewsFlow.collectLatest { reviewAdapter.submitData(it) }
            }
            launch {
                reviewAdapter.loadStateFlow.collectLatest {
                    // Only the refresh state is checked, so Loading and append or prepend states
                    // leave the list unchanged. A finished refresh with zero items, such as a
                    // movie with no reviews, hides the list.
                    when (val state = it.refresh) {
                        is LoadState.NotLoading -> if (reviewAdapter.itemCount == 0) binding.reviewsRv.hide() else binding.reviewsRv.show()
                        is LoadState.Error -> showToastError(this@ReviewsScreen, state.error.message)
                        else -> {}
                    }
                }
            }
            launch {
                reviewAdapter.onPagesUpdatedFlow.collectLatest {
                    reviewAdapter.itemCount
                }
            }
        } }

        // The click arguments are ignored, so every review opens the same dialog.
        reviewAdapter.setOnItemClickListener { _, _ ->
            SendReportReviewDialog().show(supportFragmentManager, "SendReportReviewDialog")
        }

        // The adapter is attached after the collectors are launched, and lazy initialisation keeps
        // the same instance for both.
        binding.reviewsRv.adapter = reviewAdapter
    }

}
