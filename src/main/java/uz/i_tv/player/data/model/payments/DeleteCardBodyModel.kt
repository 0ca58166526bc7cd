/*
 * Request body that names a card to delete by its itvCardId and cardProvider, both required.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

data class DeleteCardBodyModel(
    @SerializedName("itvCardId")
    val itvCardId: Int,
    @SerializedName("cardProvider")
    val cardProvider: String,
)
