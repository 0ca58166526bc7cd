/*
 * Retrofit endpoint that lists the catalogue modules and takes no parameters; it is wrapped in
 * Response, so an error status does not throw.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.GET
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface CataloguesApi {
    @GET("catalog/get-modules")
    suspend fun getCatalogues(): Response<ResponseBaseModel<List<CataloguesDataModel>>>
}
