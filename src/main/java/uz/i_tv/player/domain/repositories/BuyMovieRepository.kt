/*
 * Sends movie purchases, file listings and ticket lookups to one buy-movie API; the purchase runs
 * through the inherited handleX wrapper, while the two lookups use handle.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.BuyMovieApi
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class BuyMovieRepository(private val buyMovieApi: BuyMovieApi) : BaseRepo() {

    suspend fun getBuyMovie(model: RequestBuyMovieDataModel) = handleX {
        buyMovieApi.buyMovie(model)
    }

    suspend fun getFiles(movieId: Int) = handle {
        buyMovieApi.getFiles(movieId)
    }

    suspend fun getTickets(movieId: Int, fileId: Int) = handle {
        buyMovieApi.getTickets(movieId, fileId)
    }
}
