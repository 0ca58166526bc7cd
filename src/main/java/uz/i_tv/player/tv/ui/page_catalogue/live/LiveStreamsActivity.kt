/*
 * Shows paged live streams in a three-column grid and opens LiveDetailScreen with the stream id
 * and name when an item is clicked. A key listener moves focus a full row up or down and blocks
 * D-pad moves out of the grid's edges, using item positions in the adapter. While the activity is
 * resumed, two coroutines run: one feeds the view model's paging flow into the adapter, the other
 * watches the adapter's refresh load state to hide the grid when it is empty or show an error
 * toast.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.binding.VerticalGridLayoutBinding
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamListDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError

class LiveStreamsActivity : BaseActivity() {

    private lateinit var binding: VerticalGridLayoutBinding
    private val viewModel: LiveViewModel by viewModel()

    private val adapter = AllLiveAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerticalGridLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.liveRV.adapter = adapter
        binding.liveRV.setNumColumns(3)
        adapter.setOnItemClickListener { item, _ ->
            val intent = Intent(this, LiveDetailScreen::class.java)
            // Item is nullable here, so both extras may be put as null.
            intent.putExtra("live_stream_id", item?.streamId)
            intent.putExtra("live_stream_name",item?.streamName)
            startActivity(intent)
        }
        // Grid has 3 columns: block D-pad moves past its edges and step focus by a full row
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemUpKeyClickListener(position: Int) {
                // findViewByPosition returns null when the target row is not laid out, and focus
                // then stays where it is; for example, Up on position 4 asks for position 1.
                binding.liveRV.layoutManager?.findViewByPosition(position - 3)?.requestFocus()
            }

            override fun onItemDownKeyClickListener(position: Int) {
                binding.liveRV.layoutManager?.findViewByPosition(position + 3)?.requestFocus()
            }

            override fun onItemLeftKeyClickListener(position: Int) {
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                val itemsPerRow = 3
                // Example: with 8 items, lastRowStart = (7 / 3) * 3 = 6, so lastRowIndex is 2 and
                // only positions 6 and 7 are blocked.
                val lastRowStart = ((adapter.itemCount - 1) / itemsPerRow) * itemsPerRow
                val clickedIndex = position
                val clickedRow = clickedIndex / itemsPerRow
                val lastRowIndex = lastRowStart / itemsPerRow
                return clickedRow == lastRowIndex

            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                // Blocks positions 0 to 2, the first row.
                return position / 3 == 0
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                // Blocks the left column: positions 0, 3, 6 and so on.
                return (position % 3 == 0)
            }
        })
        lifecycleScope.launch {
            // Both collectors start again each time the activity returns to the resumed state.
            whenResumed {
                launch {
                    viewModel.liveStreamsFlow.collectLatest { data -> collectData(data) }
                }
                launch {
                    adapter.loadStateFlow.collectLatest { loadStates ->
                        when (val state = loadStates.refresh) {
                            is LoadState.NotLoading -> {
                                // An empty result after a refresh hides the grid instead of
                                // showing blank space.
                                if (adapter.itemCount == 0) binding.liveRV.hide()
                                else binding.liveRV.show()
                            }

                            is LoadState.Loading -> {
                            }

                            is LoadState.Error -> this@LiveStreamsActivity.showToastError(state.error.message)
                        }
                    }
                }
            }
        }
    }

    private fun collectData(data: PagingData<LiveStreamListDataModel>) {
        lifecycleScope.launch {
            // submitData runs in its own lifecycleScope coroutine, so collectData returns at once.
            adapter.submitData(data)
        }
    }

}
