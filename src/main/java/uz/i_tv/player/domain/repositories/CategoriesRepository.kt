/*
 * Fetches filters from the categories API, running the call, which takes no parameters, through
 * the inherited handle wrapper.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.CategoriesApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class CategoriesRepository(private val categoriesApi: CategoriesApi) : BaseRepo() {
    suspend fun getFilters() = handle {
        categoriesApi.getFilters()
    }
}
