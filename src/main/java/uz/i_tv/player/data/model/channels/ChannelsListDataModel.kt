package uz.i_tv.player.data.model.channels

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class ChannelsListDataModel(
    @c_2("channelId")
    val channelId: Int,
    @c_2("channelTitle")
    val channelTitle: String,
    @c_2("files")
    val files: Files,
    @c_2("moduleId")
    val moduleId: Int,
    @c_2("params")
    val params: Params,
    @c_2("paymentParams")
    val paymentParams: PaymentParams,
    @c_2("isSelected")
    var isSelected: Boolean = false
) : BaseItem {
    /**
     * Identity is channelId only, so toggling isSelected keeps this id while equals and hashCode
     * change.
     */
    override fun getUniqueId(): String = channelId.toString()

    @Keep
    data class Files(
        @c_2("posterUrl")
        val posterUrl: String
    )

    /**
     * qualityLabel is the only nullable field here; ageLimit and isFree are declared non-null.
     */
    @Keep
    data class Params(
        @c_2("ageLimit")
        val ageLimit: Int,
        @c_2("isFree")
        val isFree: Boolean,
        @c_2("qualityLabel")
        val qualityLabel: String?
    )

    @Keep
    data class PaymentParams(
        @c_2("paymentModuleId")
        val paymentModuleId: Int,
        @c_2("paymentType")
        val paymentType: String
    )
}
