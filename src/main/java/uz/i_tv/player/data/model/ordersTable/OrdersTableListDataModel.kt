/*
 * Read-only order row in which every field is nullable, so keys missing from the parsed JSON leave
 * nulls.
 */
package uz.i_tv.player.data.model.ordersTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The response field is typed Any, so callers must check its type and cast it.
 */
@Keep
data class OrdersTableListDataModel(
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("response")
    val response: Any?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?
)
