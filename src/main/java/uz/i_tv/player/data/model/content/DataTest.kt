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
     * Keyed by moduleId rather than movieId, so two items from the same module share one uniqueId.
     */
    override fun getUniqueId(): String =
        moduleId.toString()
}
