package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * An item of user/subscriptions/active. The adapters read module and remaining without a null
 * check, so both are non-null; their fields may be absent.
 */
@Keep
data class ActiveSubscribeDataModel(
    @SerializedName("module")
    val module: Module,
    @SerializedName("remaining")
    val remaining: Remaining
) : BaseItem {
    /**
     * Keyed by the module title, the only identifying field the screens read, so two active
     * subscriptions of one module share an id.
     */
    override fun getUniqueId(): String = module.moduleTitle.toString()

    @Keep
    data class Module(
        @SerializedName("moduleTitle")
        val moduleTitle: String?
    )

    @Keep
    data class Remaining(
        @SerializedName("remainingDays")
        val remainingDays: Int?,
        @SerializedName("remainingHours")
        val remainingHours: Int?,
        @SerializedName("remainingMinutes")
        val remainingMinutes: Int?
    )
}
