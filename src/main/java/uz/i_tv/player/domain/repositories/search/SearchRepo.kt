/*
 * Exposes one-shot search calls for a full query search, history, top searched and top opened.
 * Each is wrapped in handle from BaseRepo, except history deletion, which goes through handleX.
 */
package uz.i_tv.player.domain.repositories.search

import uz.i_tv.player.data.api.search.SearchAPI
import uz.i_tv.player.domain.core.repo.BaseRepo

class SearchRepo(private val api: SearchAPI) : BaseRepo() {


    suspend fun searchAll(query: String) = handle { api.searchQueryAll(query) }

    suspend fun getSearchHistory(itemsPerPage: Int) =
        handle { api.getSearchHistory(itemsPerPage) }

    suspend fun getTopSearched(itemsPerPage: Int) =
        handle { api.getTopSearched(itemsPerPage) }

    suspend fun getTopOpened(itemsPerPage: Int) =
        handle { api.getTopOpened(itemsPerPage) }

    /**
     * cardId picks the history entry and is passed by name to deleteSearchHistory.
     */
    suspend fun deleteHistoryItem(cardId: Int) =
        handleX { api.deleteSearchHistory(cardId = cardId) }
}
