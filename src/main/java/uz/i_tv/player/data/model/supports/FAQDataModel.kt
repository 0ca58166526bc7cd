package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem
import java.io.Serializable

/**
 * Kept whole by the shrinker; every field is nullable, so any of them may be absent.
 */
@Keep
data class FAQDataModel(
    @c_2("faqAnswer") var faqAnswer: String?,
    @c_2("faqId") var faqId: Int?,
    @c_2("faqQuestion") var faqQuestion: String?
) : Serializable, BaseItem {
    /**
     * A null faqId yields the string "null", so such entries share one id.
     */
    override fun getUniqueId(): String {
        return faqId.toString()
    }
}
