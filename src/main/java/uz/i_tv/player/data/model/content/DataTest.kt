package uz.i_tv.player.data.model.content

import uz.i_tv.player.data.BaseItem

data class DataTest(
    val files: Files,
    val genres: List<Genre>,
    val moduleId: Int,
    val movieId: Int,
    val movieLabel: String,
    val movieTitle: String,
    val params: Params,
    val paymentParams: PaymentParams,
    val qualities: List<Quality>,
    val rates: Rates?,
    val year: Int
): BaseItem{
    /**
     * Keyed by movieId, so each movie has its own uniqueId.
     */
    override fun getUniqueId(): String =
        movieId.toString()
}
