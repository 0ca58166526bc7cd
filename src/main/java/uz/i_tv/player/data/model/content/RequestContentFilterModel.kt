/*
 * Carries optional content filter values, each a nullable string that Gson reads and writes under
 * the key named in its annotation. Because the class is Serializable, the whole filter can also go
 * through Java serialization.
 */
package uz.i_tv.player.data.model.content

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: directoryId maps to directorId and produceId
 * maps to producerId. With Gson's default settings, null fields are skipped, so unset filters are
 * left out of the output.
 */
data class RequestContentFilterModel(
    @SerializedName("yearFrom") var yearFrom: String? = null,
    @SerializedName("yearTo") var yearTo: String? = null,
    @SerializedName("countryId") var countryId: String? = null,
    @SerializedName("genreId") var genreId: String? = null,
    @SerializedName("directorId") var directoryId: String? = null,
    @SerializedName("scenaristId") var scenaristId: String? = null,
    @SerializedName("producerId") var produceId: String? = null,
    @SerializedName("actorId") var actorId: String? = null,
    @SerializedName("isHd") var isHd: String? = null,
    @SerializedName("is3d") var is3d: String? = null,
    @SerializedName("is4k") var is4k: String? = null,
    @SerializedName("rateSort") var rateSort: String? = null,
    @SerializedName("paymentType") var paymentType: String? = null,
    @SerializedName("audioTrack") var audioTrack: String? = null,
    @SerializedName("subtitleTrack") var subtitleTrack: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("isAvailable") var isAvailable: String? = null
) : Serializable
