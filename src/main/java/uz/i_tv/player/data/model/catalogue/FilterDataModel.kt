package uz.i_tv.player.data.model.catalogue

import androidx.annotation.Keep
import json.JsonKey
import uz.i_tv.player.data.BaseItem

@Keep
data class FilterDataModel(
    @JsonKey("audioTracks") var audioTracks: List<AudioTrack>?,
    @JsonKey("subtitleTracks") var subtitleTracks: List<AudioTrack>?,
    @JsonKey("countries") var countries: List<Country>?,
    @JsonKey("genres") var genres: List<Genre>?,
    @JsonKey("labels") var labels: List<Label>?,
    @JsonKey("years") var years: Years?,
    @JsonKey("yearsCollection") var yearsCollection: List<Years>?
) {

    @Keep
    data class AudioTrack(
        @JsonKey("trackKey") var trackKey: String?,
        @JsonKey("trackName") var trackName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            // A null trackKey becomes the string "null", so all tracks without a key share one id.
            return "$trackKey"
        }
    }

    @Keep
    data class Country(
        @JsonKey("countryId") var countryId: Int?,
        @JsonKey("countryName") var countryName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$countryId"
        }
    }

    @Keep
    data class Genre(
        @JsonKey("genreId") var genreId: Int?,
        @JsonKey("genreName") var genreName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$genreId"
        }
    }

    @Keep
    data class Label(
        @JsonKey("label") var label: String?,
        @JsonKey("name") var name: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$label"
        }
    }

    @Keep
    data class SubtitleTrack(
        @JsonKey("trackKey") var trackKey: String?,
        @JsonKey("trackName") var trackName: String?
    ):BaseItem{
        override fun getUniqueId(): String {
            return "$trackKey"
        }
    }

    @Keep
    data class Years(
        @JsonKey("yearFrom") var yearFrom: Int?,
        @JsonKey("yearTo") var yearTo: Int?
    ):BaseItem{
        override fun getUniqueId(): String {
            // Parts are joined with no separator, so yearFrom 2000 and yearTo 2010 give
            // "20002010", and a null side prints as "null", as in "2000null".
            return "$yearFrom$yearTo"
        }
    }
}
