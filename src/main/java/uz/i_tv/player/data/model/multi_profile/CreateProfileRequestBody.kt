/*
 * Gson request body for creating a profile, where each field may be null and ageLimit is sent as
 * text.
 */
package uz.i_tv.player.data.model.multi_profile

import com.google.gson.annotations.SerializedName

data class CreateProfileRequestBody(
    @SerializedName("name") var name: String?,
    @SerializedName("ageLimit") var ageLimit: String?,
    @SerializedName("pin") var pin: String?
)
