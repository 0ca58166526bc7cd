/*
 * Reply to a card deletion; status stays null when the JSON leaves it out.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

data class DeleteCardDataModel(
    @SerializedName("status")
    val status: Boolean? = null
)
