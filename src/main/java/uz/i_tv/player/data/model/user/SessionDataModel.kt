/*
 * Gson-mapped record of one device session, holding device details, client IP, last-use time and a
 * current-session flag, identified for BaseItem by its device token.
 */
package uz.i_tv.player.data.model.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class SessionDataModel(

    @field:SerializedName("devBrand")
    val devBrand: String?,

    @field:SerializedName("devModel")
    val devModel: String?,

    @field:SerializedName("devType")
    val devType: String?,

    @field:SerializedName("devOs")
    val devOs: String?,

    @field:SerializedName("devOsVersion")
    val devOsVersion: String?,

    @field:SerializedName("isCurrent")
    val isCurrent: Boolean?,

    @field:SerializedName("lastUsedAt")
    val lastUsedAt: String?,

    @field:SerializedName("devToken")
    val devToken: String?,

    @field:SerializedName("userIp")
    val userIp: String?
) : BaseItem {
    /**
     * The string template turns a null devToken into the text "null", so every session lacking a
     * token reports that same id.
     */
    override fun getUniqueId(): String = "$devToken"
}
