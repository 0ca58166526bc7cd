/*
 * Models a radio entry for list display, with non-null properties. It implements BaseItem with the
 * radio id as its key and adds a mutable status that has no SerializedName annotation. It and its
 * nested types are Serializable, so an item can be written through Java serialization.
 */
package uz.i_tv.player.data.model.catalogue.radio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.i_tv.player.data.BaseItem

@Keep
data class RadioListDataModel(
    @SerializedName("files")
    val files: Files,
    @SerializedName("moduleId")
    val moduleId: Int,
    @SerializedName("paymentParams")
    val paymentParams: PaymentParams,
    @SerializedName("radioId")
    val radioId: Int,
    @SerializedName("radioNumber")
    val radioNumber: String,
    @SerializedName("radioTitle")
    val radioTitle: String,
    var status: Int = NONE
) : BaseItem, Serializable {

    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String
    ): Serializable

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: Int,
        @SerializedName("paymentType")
        val paymentType: String
    ): Serializable

    /**
     * The status codes are negative constants, and status is a var, so an item can switch between
     * them in place without being copied.
     */
    companion object {
        const val NONE = -1
        const val LOADING = -2
        const val PLAYING = -3
    }

    /**
     * Converts the Int id to text, so radio 42 gives "42" and two items with the same radioId
     * share one key.
     */
    override fun getUniqueId(): String = radioId.toString()
}
