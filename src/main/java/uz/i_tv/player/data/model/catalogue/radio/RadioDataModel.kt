/*
 * Models one radio entry as Gson reads it from JSON; every property is nullable, so a key that is
 * absent or null in the response leaves that property null.
 */
package uz.i_tv.player.data.model.catalogue.radio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RadioDataModel(
    @SerializedName("files")
    val files: Files?,
    @SerializedName("moduleId")
    val moduleId: Int?,
    @SerializedName("paymentParams")
    val paymentParams: PaymentParams?,
    @SerializedName("radioId")
    val radioId: Int?,
    @SerializedName("radioNumber")
    val radioNumber: String?,
    @SerializedName("radioTitle")
    val radioTitle: String?
) {
    /**
     * Nested object under the JSON key files that holds only the poster link.
     */
    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String?
    )

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: Int?,
        @SerializedName("paymentType")
        val paymentType: String?
    )
}
