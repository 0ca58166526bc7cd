/*
 * Supplies the session list as paged data and forwards session removal to the repository.
 */
package uz.i_tv.player.tv.ui.page_profile.session

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.ActiveSessionsRepository
import uz.i_tv.player.domain.repositories.user.SessionsDataSource

class SessionVM(
    private val sessionsRepo: ActiveSessionsRepository,
    private val dataSource: SessionsDataSource
) : BaseVM() {

    /**
     * Pages of ten come from a new source made by dataSource.create() each time the pager needs
     * one. cachedIn keeps loaded pages alive in the view model scope. shareIn starts on the first
     * collector and replays the latest PagingData to later ones.
     */
    val sessionsFlow = Pager(
        PagingConfig(pageSize = 10)
    ) { dataSource.create() }.flow.cachedIn(viewModelScope).shareIn(
        viewModelScope, SharingStarted.Lazily, 1
    )


    /**
     * Each call returns a cold flow; the request runs at its collection, which completes with it.
     */
    suspend fun removeSession(sessionId: String) = sessionsRepo.removeSessions(sessionId)

}
