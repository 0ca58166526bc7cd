/*
 * Shows paged notifications in a three-column grid and opens a detail sheet when an item is
 * clicked, reloading the list when the sheet's callback runs. While the activity is started, the
 * view model's paging stream is fed into the adapter, and the adapter's load states decide whether
 * the grid is hidden or an error toast is shown. A key listener maps D-pad moves onto grid
 * positions, and moving up from the first row focuses secondTextView, which triggers read-all. The
 * read-all event reloads the list, and an unauthorized error opens the auth screen, which reloads
 * the list on return if the user is now authorized.
 */
package uz.i_tv.player.tv.ui.page_notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding.GridBinding
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: GridBinding
    /**
     * Resolved on first access without locking, which holds as long as it is only touched from the
     * main thread.
     */
    private val viewModel: NotificationVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    private val adapter = NotificationsAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.gridView.adapter = adapter
        binding.gridView.setNumColumns(3)
        adapter.setOnItemClickListener { notification, _ ->
            Log.d("notificationsDataModel", "${NotificationsDataModel::class.java.simpleName} $notification")
            if (notification != null) {
                // The callback reloads every page from the source so changes made in the detail
                // sheet appear in the grid.
                NotificationDetailBD.show(this, notification.notificationId) {
                    adapter.refresh()
                }
            }
        }
        // Focus navigation inside a grid of 3 columns
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                // Row is position / 3, so with 7 items the last row is (7 - 1) / 3 = 2: down is
                // blocked at position 6 but allowed at position 4.
                return position / 3 == (adapter.itemCount - 1) / 3
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position % 3 == 0
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                // Right is blocked in the third column and on the last item, since a partial last
                // row has no neighbour to its right.
                return position % 3 == 2 || position == adapter.itemCount - 1
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return position / 3 == 0
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // Down from position 1 targets position 4; if that view is not laid out,
                // findViewByPosition returns null and focus does not move.
                binding.gridView.layoutManager?.findViewByPosition(position + 3)?.requestFocus()
            }

            override fun onItemLeftKeyClickListener(position: Int) {
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // The grid has nothing above the first row, so focus moves to the read-all control
                // instead.
                if (position / 3 == 0) {
                    binding.secondTextView.requestFocus()
                }
            }
        })

        binding.secondTextView.setOnClickListener(::onRefreshClick)

        lifecycleScope.launch {
            // Collection is suspended whenever the lifecycle drops below STARTED.
            whenStarted {
                launch {
                    // collectLatest cancels the handler for an older PagingData as soon as a newer
                    // one arrives.
                    viewModel.getNotifications().collectLatest(::collectData)
                }
                launch {
                    adapter.loadStateFlow.collectLatest {
                        if (it.refresh is LoadState.Loading) {
                            // The grid is hidden only while a refresh runs with no items yet; a
                            // reload with existing items keeps it visible.
                            if (adapter.itemCount == 0) {
                                binding.gridView.hide()
                            } else {
                                binding.gridView.show()
                            }
                        } else {
                            binding.gridView.show()
                            if (it.refresh is LoadState.Error) {
                                showToastError((it.refresh as LoadState.Error).error.message)
                            }
                        }
                    }
                }
                launch {
                    adapter.onPagesUpdatedFlow.collectLatest {
                        adapter.itemCount
                    }
                }
            }
        }

        // A successful read-all reloads the list so that the new read states are shown.
        viewModel.getReadAllEvent().observe(this, Observer {
            if (it != null) {
                showToastSuccess(it.message ?: "")
                adapter.refresh()
            }
        })
        viewModel.error.observe(this, Observer {
            if (it != null) {
                showToastError(it.message)
            }
        })
    }

    private fun collectData(data: PagingData<NotificationsDataModel>) {
        lifecycleScope.launch {
            // submitData suspends for as long as this PagingData stays in use, so it runs in its
            // own lifecycleScope coroutine rather than blocking the collector.
            adapter.submitData(data)
        }
    }

    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        Intent(this, NewAuthActivity::class.java).also {
            authLauncher.launch(it)
        }
    }

    /**
     * The launcher is registered as a property initializer, which runs during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAuthResult(it)
    }

    private fun onAuthResult(result: ActivityResult) {
        // Only the result code -1001 is handled; any other result code is ignored.
        if (result.resultCode == -1001) {
            if (isAuthorized()) {
                showToastSuccess( "Authorized")
                adapter.refresh()
            } else {
                showToastError("Not Authorized")
            }
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel.readAllNotifications()
    }
}
