package uz.i_tv.player.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

@Keep
data class ResponseBaseModel<Data>(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("meta")
    val metaData: MetaData?
) {
    /**
     * Unless given, totalPages rounds up: 45 items at 20 per page give 3. With itemsPerPage 0 and
     * a positive total, it becomes Int.MAX_VALUE. Gson skips Kotlin defaults, so it is worked out
     * on read.
     */
    @Keep
    data class MetaData(
        @SerializedName("totalItems")
        val totalItems: Int,
        @SerializedName("itemsPerPage")
        val itemsPerPage: Int,
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("totalPages")
        private val givenTotalPages: Int? = null
    ) {
        val totalPages: Int
            get() = givenTotalPages ?: ceil(
                (totalItems.toDouble() / itemsPerPage)
            ).toInt()
    }
}
