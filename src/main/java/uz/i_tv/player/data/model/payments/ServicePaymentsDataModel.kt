/*
 * Describes one payment service read from JSON by Gson, with its logo URL nested in Files;
 * BaseItem gives each item a string id.
 */
package uz.i_tv.player.data.model.payments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.i_tv.player.data.BaseItem

@Keep
data class ServicePaymentsDataModel(

    @SerializedName("files")
    val files: Files?,
    @SerializedName("serviceKey")
    val serviceKey: Int?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("serviceId")
    val serviceId: Int?,
) : Serializable, BaseItem {
    /**
     * A null serviceId yields the string "null", so every such item shares that one id.
     */
    override fun getUniqueId(): String = serviceId.toString()

    @Keep
    data class Files(

        @SerializedName("logoUrl")
        val logoUrl: String?,
    ) : Serializable

}
