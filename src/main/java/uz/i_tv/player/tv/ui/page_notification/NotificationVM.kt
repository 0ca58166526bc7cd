/*
 * Holds the state for the notification screens: a paged list built from NotificationsDataSource,
 * the detail of one notification, and the result of marking all notifications read. Both load
 * methods launch in viewModelScope and collect a repository flow. They map Loading, Success and
 * Error onto the loading flag and error inherited from BaseVM. Successful data goes into
 * SingleLiveEvent holders that the screens observe through LiveData getters. The paged flow is
 * built once per view model and shared, so every collector reuses the same pages.
 */
package uz.i_tv.player.tv.ui.page_notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.NotificationsRepository
import uz.i_tv.player.domain.repositories.notifications.NotificationsDataSource

class NotificationVM(
    private val dataSource: NotificationsDataSource,
    private val notificationsRepository: NotificationsRepository
) : BaseVM() {

    /**
     * This is nullable because a Success may carry null data, which the detail sheet skips.
     */
    private val notificationData = SingleLiveEvent<NotificationsDataModel?>()
    /**
     * The first load and every later page both fetch 40 items. The factory runs again on each
     * invalidation, because the paging library needs a fresh PagingSource each time.
     */
    private val notifications = Pager(
        PagingConfig(
            pageSize = 40,
            initialLoadSize = 40
        )
    ) {
        // cachedIn keeps loaded pages for the life of viewModelScope. shareIn with Lazily starts
        // the upstream at the first subscriber, and replay 1 gives later collectors the latest
        // PagingData.
        dataSource.create()
    }.flow.cachedIn(viewModelScope)
        .shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            1
        )
    private val readAllEvent = SingleLiveEvent<ResponseBaseModel<Any>>()

    fun getNotificationData(): LiveData<NotificationsDataModel?> = notificationData

    /**
     * Every emission updates the shared loading flag: Loading turns it on, and both Success and
     * Error turn it off. The returned Job is the launched collection.
     */
    fun loadNotificationData(notificationId: Int) = viewModelScope.launch {
        notificationsRepository.notificationShow(notificationId).collect {
            when (it) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    notificationData.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }

    /**
     * Returns the same shared flow on each call, not a new Pager.
     */
    fun getNotifications() = notifications

    fun getReadAllEvent(): LiveData<ResponseBaseModel<Any>> = readAllEvent

    /**
     * Uses the same state mapping as loadNotificationData, and the response body reaches observers
     * of getReadAllEvent.
     */
    fun readAllNotifications() = viewModelScope.launch {
        notificationsRepository.readAllNotifications().collect {
            when (it) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    readAllEvent.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }
}
