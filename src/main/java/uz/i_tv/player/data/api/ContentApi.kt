/*
 * Retrofit endpoints that return pages of movie cards, either by module and category with extra
 * filters or by selection; in both, page comes before itemsPerPage.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface ContentApi {
    /**
     * Each filters entry becomes its own query parameter, placed between categoryId and page. For
     * example, (1, 5, mapOf("key" to "value"), 2, 20) requests
     * list?moduleId=1&categoryId=5&key=value&page=2&itemsPerPage=20.
     */
    @GET("cards/movies/list")
    suspend fun getContentList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @QueryMap filters: Map<String, String>,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("cards/movies/selection-cards")
    suspend fun getSelectionCards(
        @Query("selectionId") selectionId: Int,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>
}
