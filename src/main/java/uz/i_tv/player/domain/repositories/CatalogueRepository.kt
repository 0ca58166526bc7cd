/*
 * Fetches the catalogue list from its API, running the call, which takes no parameters, through
 * the inherited handle wrapper.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.CataloguesApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class CatalogueRepository(private val cataloguesApi: CataloguesApi) : BaseRepo() {
    suspend fun getCatalogues() = handle {
        cataloguesApi.getCatalogues()
    }
}
