/*
 * Holds the app-update record that Gson parses: the download URL, whether the update is required,
 * the latest version number and the platform.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdatesDataModel(
    @SerializedName("appUrl")
    val appUrl: String,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("lastVersion")
    val lastVersion: Int,
    @SerializedName("platform")
    val platform: String
)
