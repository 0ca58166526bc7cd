package uz.i_tv.player.data.model.user

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class SessionDataModel(

    @field:c_2("devBrand")
    val devBrand: String?,

    @field:c_2("devModel")
    val devModel: String?,

    @field:c_2("devType")
    val devType: String?,

    @field:c_2("devOs")
    val devOs: String?,

    @field:c_2("devOsVersion")
    val devOsVersion: String?,

    @field:c_2("isCurrent")
    val isCurrent: Boolean?,

    @field:c_2("lastUsedAt")
    val lastUsedAt: String?,

    @field:c_2("devToken")
    val devToken: String?,

    @field:c_2("userIp")
    val userIp: String?
) : BaseItem {
    /**
     * A string template turns a null devToken into the text "null", so all sessions without a
     * token share that id.
     */
    override val uniqueId: String = "$devToken"
}
