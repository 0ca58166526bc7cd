/*
 * Retrofit endpoints for the filter list and for the categories of one module; both return
 * Response, so callers check isSuccessful.
 */
package uz.i_tv.player.data.api

import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import uz.i_tv.player.data.model.catalogue.CategoriesDataModel
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface CategoriesApi {
    @GET("categories/filter/list")
    suspend fun getFilters(): Response<ResponseBaseModel<FilterDataModel>>

    /**
     * The result is typed as java.util.ArrayList, so callers receive a mutable list rather than a
     * read-only List.
     */
    @GET("categories/iptv/get-categories")
    suspend fun getCategories(@Query("moduleId") moduleId: Int): Response<ResponseBaseModel<ArrayList<CategoriesDataModel>>>
}
