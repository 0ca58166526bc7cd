/*
 * Shows live streams in a three-column paged grid and opens a detail screen when one is clicked.
 * While the view is started, it feeds paging data from the view model into the adapter and watches
 * the adapter's refresh state to hide an empty grid or show errors. D-pad keys are checked against
 * row and column math for three columns, and both left-edge and back presses go to the left click
 * listener.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamListDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.LiveCatalogScreenBinding
import ui.screen.hide
import ui.screen.show

class AllLivePage : BasePage(R.layout.live_catalog_screen) {
    private val binding by viewBinding(LiveCatalogScreenBinding::bind)

    private val viewModel: LiveViewModel by viewModel()
    private val adapter = AllLiveAdapter()

    private fun collectData(data: PagingData<LiveStreamListDataModel>) {
        lifecycleScope.launch { adapter.submitData(data) }
    }

    /**
     * Focus can only be given once the adapter has items; the setter ignores any value written to
     * it.
     */
    override var hasFocusableView: Boolean
        get() {
            return adapter.itemCount > 0
        }
        set(value) {}

    override fun initialize() {
        binding.liveRV.adapter = adapter
        binding.liveRV.setNumColumns(3)

        adapter.setOnItemClickListener { item, _ ->
            val intent = Intent(requireActivity(), LiveDetailScreen::class.java)
            // The item can be null, so both extras may be null.
            intent.putExtra("live_stream_id", item?.streamId)
            intent.putExtra("live_stream_name", item?.streamName)
            startActivity(intent)
        }

        // D-pad navigation over a grid of three columns
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                // Blocks moving down on the last row; for example, with 7 items the last index is
                // 6, which is row 2, so positions 6 and up are blocked but position 3 (row 1) is
                // not.
                return position / 3 == (adapter.itemCount - 1) / 3
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position % 3 == 0
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return position / 3 == 0
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // findViewByPosition returns null for a view that is not laid out, so focus then
                // stays where it is.
                binding.liveRV.layoutManager?.findViewByPosition(position + 3)?.requestFocus()
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                binding.liveRV.layoutManager?.findViewByPosition(position - 3)?.requestFocus()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view lifecycle is below STARTED.
            viewLifecycleOwner.whenStarted {
                // collectLatest drops a pending page when newer paging data arrives.
                launch { viewModel.liveStreamsFlow.collectLatest(::collectData) }

                launch {
                    adapter.loadStateFlow.collectLatest { loadState ->
                        when (loadState.refresh) {
                            is LoadState.NotLoading -> {
                                if (adapter.itemCount == 0) {
                                    binding.liveRV.hide()
                                } else {
                                    binding.liveRV.show()
                                }
                            }

                            is LoadState.Loading -> {}
                            is LoadState.Error -> {
                                // The cast is needed because refresh belongs to another module's
                                // class, so Kotlin cannot smart-cast it.
                                showToastError((loadState.refresh as LoadState.Error).error.message)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true marks the back press as handled by this page.
        return true
    }

    override fun requestInitialFocus() {
        binding.liveRV.requestFocus()
    }
}
