/*
 * Models one radio for playback. It carries the stream URL beside the poster in Files, and it and
 * both nested types are Serializable so the whole object can be serialized.
 */
package uz.i_tv.player.data.model.catalogue.radio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RadioShowDataModel(
    @SerializedName("files")
    val files: Files,
    @SerializedName("moduleId")
    val moduleId: Int,
    @SerializedName("paymentParams")
    val paymentParams: PaymentParams,
    @SerializedName("radioId")
    val radioId: Int,
    @SerializedName("radioTitle")
    val radioTitle: String
): Serializable {
    /**
     * Unlike the list and plain models' Files, this one also maps the streamUrl key.
     */
    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String,
        @SerializedName("streamUrl")
        val streamUrl: String
    ): Serializable

    /**
     * Same fields as the list model's PaymentParams but a separate type, so one cannot be passed
     * where the other is expected.
     */
    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: Int,
        @SerializedName("paymentType")
        val paymentType: String
    ): Serializable
}
