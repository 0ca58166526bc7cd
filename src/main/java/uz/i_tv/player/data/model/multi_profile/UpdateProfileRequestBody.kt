/*
 * Gson request body for editing a profile: profileId is required, while name, ageLimit and pin may
 * be null.
 */
package uz.i_tv.player.data.model.multi_profile

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequestBody(
    @SerializedName("profileId") var profileId: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("ageLimit") var ageLimit: String?,
    @SerializedName("pin") var pin: String?
)
