/*
 * Declares Retrofit suspend endpoints for search: paged text queries, a grouped query, top and
 * history lists, and deletion of a history entry. All of them return Response wrapping
 * ResponseBaseModel, so callers inspect the status themselves.
 */
package uz.i_tv.player.data.api.search

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query
import retrofit2.http.Url
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.search.CategoryDto
import uz.i_tv.player.data.response.ResponseBaseModel

interface SearchAPI {
    ///search
    @GET("search/all")
    suspend fun searchAll(
    @Query("page") page: Int,
    @Query("text") text: String,
    @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    /**
     * A null moduleId is omitted from the URL, so the request then carries only page, text and
     * itemsPerPage.
     */
    @GET("search/query")
    suspend fun searchQuery(
        @Query("page") page: Int,
        @Query("text") text: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("moduleId") moduleId :Int?
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("search/group-query")
    suspend fun searchQueryAll(
        @Query("text") text: String
    ): Response<ResponseBaseModel<List<CategoryDto>>>

    @HTTP(method = "DELETE")
    suspend fun deleteSearchHistory(
        @Url url: String = "https://api.media-service.example/v2/search/delete-search",
        @Query("cardId") cardId: Int
    ): Response<ResponseBaseModel<Any>>

    @GET("search/top-searched")
    suspend fun getTopSearched(
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("search/top-opened")
    suspend fun getTopOpened(
        @Query("itemsPerPage") itemsPerPage: Int = 5
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("search/last-searched")
    suspend fun getSearchHistory(
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>
}
