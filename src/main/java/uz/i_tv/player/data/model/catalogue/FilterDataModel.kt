/*
 * Holds the catalogue filter options that Gson fills from JSON by each SerializedName, with every
 * field nullable so missing keys stay null. Each nested item implements BaseItem by turning its
 * key field into a string id.
 */
package uz.i_tv.player.data.model.catalogue

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * Keep stops code shrinking from removing or renaming these members, which Gson finds by
 * reflection.
 */
@Keep
data class FilterDataModel(
    @SerializedName("audioTracks") var audioTracks: List<AudioTrack>?,
    @SerializedName("subtitleTracks") var subtitleTracks: List<AudioTrack>?,
    @SerializedName("countries") var countries: List<Country>?,
    @SerializedName("genres") var genres: List<Genre>?,
    @SerializedName("labels") var labels: List<Label>?,
    @SerializedName("years") var years: Years?,
    @SerializedName("yearsCollection") var yearsCollection: List<Years>?
) {

    @Keep
    data class AudioTrack(
        @SerializedName("trackKey") var trackKey: String?,
        @SerializedName("trackName") var trackName: String?
    ):BaseItem{
        /**
         * A null trackKey gives the id "null", since Kotlin string templates print null that way.
         */
        override fun getUniqueId(): String {
            return "$trackKey"
        }
    }

    @Keep
    data class Country(
        @SerializedName("countryId") var countryId: Int?,
        @SerializedName("countryName") var countryName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$countryId"
        }
    }

    @Keep
    data class Genre(
        @SerializedName("genreId") var genreId: Int?,
        @SerializedName("genreName") var genreName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$genreId"
        }
    }

    @Keep
    data class Label(
        @SerializedName("label") var label: String?,
        @SerializedName("name") var name: String?
    ):BaseItem{
        /**
         * Uses the label key rather than the display name as the id.
         */
        override fun getUniqueId(): String {
            return "$label"
        }
    }

    @Keep
    data class SubtitleTrack(
        @SerializedName("trackKey") var trackKey: String?,
        @SerializedName("trackName") var trackName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$trackKey"
        }
    }

    @Keep
    data class Years(
        @SerializedName("yearFrom") var yearFrom: Int?,
        @SerializedName("yearTo") var yearTo: Int?
    ):BaseItem{
        override fun getUniqueId(): String {
            // Joins both years with no separator, so 1990 and 2000 give "19902000"; a null side
            // appears as "null".
            return "$yearFrom$yearTo"
        }
    }
}
