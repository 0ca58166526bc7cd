/*
 * Holds one FAQ entry read by Gson: its id, question and answer, each of which may be null.
 */
package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem
import java.io.Serializable

@Keep
data class FAQDataModel(
    @SerializedName("faqAnswer") var faqAnswer: String?,
    @SerializedName("faqId") var faqId: Int?,
    @SerializedName("faqQuestion") var faqQuestion: String?
) : Serializable, BaseItem {
    /**
     * Returns faqId as text, so a null faqId gives the string "null" and all such items share that
     * id.
     */
    override fun getUniqueId(): String {
        return faqId.toString()
    }
}
