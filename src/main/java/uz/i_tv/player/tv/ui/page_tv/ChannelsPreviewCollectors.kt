/*
 * Starts two coroutines on the given scope. One applies any saved channel category to the view
 * model and then feeds the channel flow into collectData. The other watches the adapter's refresh
 * state to show or hide the list.
 */
package uz.i_tv.player.tv.ui.page_tv

import androidx.paging.LoadState
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.i_tv.player.domain.utils.showToastError

internal fun ChannelsPreviewActivity.launchCollectors(scope: CoroutineScope) {
    scope.launch {
        // A value of -1 means no category is saved, so the page is left unchanged; it is set
        // before collection starts.
        if (sharedPref.channelCategory != -1) {
            viewModel.page = sharedPref.channelCategory
        }
        viewModel.channelsFlow.collectLatest(::collectData)
    }
    scope.launch {
        adapter.loadStateFlow.collectLatest { loadState ->
            when (val refresh = loadState.refresh) {
                is LoadState.Loading -> Unit
                is LoadState.NotLoading -> if (adapter.itemCount == 0) {
                    // When the list is empty it is hidden and focus moves to the title, so focus
                    // does not stay on a hidden view.
                    hide(binding.channelsRV)
                    binding.titleText.requestFocus()
                } else {
                    show(binding.channelsRV)
                }

                is LoadState.Error -> showToastError(refresh.error.message)
            }
        }
    }
}
