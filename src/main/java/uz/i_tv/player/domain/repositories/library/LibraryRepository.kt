/*
 * Exposes the three one-shot history calls of LibraryApi, each run through the inherited handleX.
 */
package uz.i_tv.player.domain.repositories.library

import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class LibraryRepository(private val libraryApi: LibraryApi) : BaseRepo() {
    /**
     * Each method suspends, so callers must invoke it from a coroutine.
     */
    suspend fun getHistories(page:Int)= handleX { libraryApi.getHistories(page) }
    suspend fun deleteFromHistory(fileID: Int)= handleX { libraryApi.deleteFromHistory(fileID) }
    suspend fun deleteAllFromHistory() = handleX { libraryApi.deleteAllFromHistory() }
}
