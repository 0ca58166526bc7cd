package uz.i_tv.player.data.response

import androidx.annotation.Keep
import pa.c_2
import kotlin.math.ceil

@Keep
data class ResponseBaseModel<Data>(
    @c_2("code")
    val code: Int?,
    @c_2("data")
    val data: Data?,
    @c_2("language")
    val language: String?,
    @c_2("message")
    val message: String?,
    @c_2("meta")
    val metaData: MetaData?
) {
    /**
     * Unless given, totalPages rounds up: 45 items at 20 per page give 3. With itemsPerPage 0 and
     * a positive total, it becomes Int.MAX_VALUE.
     */
    @Keep
    data class MetaData(
        @c_2("totalItems")
        val totalItems: Int,
        @c_2("itemsPerPage")
        val itemsPerPage: Int,
        @c_2("currentPage")
        val currentPage: Int,
        @c_2("totalPages")
        val totalPages: Int = ceil(
            (totalItems.toDouble() / itemsPerPage)
        ).toInt()
    )
}
