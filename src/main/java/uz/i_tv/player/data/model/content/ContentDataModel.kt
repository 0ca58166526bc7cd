package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import json.JsonKey
import uz.i_tv.player.data.BaseItem

/**
 * Every field is nullable, so missing JSON keys never fail parsing. isAllView and isTopOpened have
 * no JsonKey and start false; as constructor vars they still count in equals and hashCode, so
 * toggling them changes equality.
 */
@Keep
data class ContentDataModel(

    @JsonKey("countries")
    val countries: List<Country>?,

    @JsonKey("files")
    val files: Files?,

    @JsonKey("genres")
    val genres: List<Genre>?,

    @JsonKey("moduleId")
    val moduleId: kotlin.Int?,

    @JsonKey("movieId")
    val movieId: kotlin.Int?,

    @JsonKey("movieLabel")
    val movieLabel: String?,

    @JsonKey("movieTitle")
    val movieTitle: String?,

    @JsonKey("params")
    val params: Params?,

    @JsonKey("paymentParams")
    val paymentParams: PaymentParams?,

    @JsonKey("qualities")
    val qualities: List<Quality?>?,

    @JsonKey("rates")
    val rates: Rates?,

    @JsonKey("year")
    val year: kotlin.Int?,

    var isAllView: Boolean=false,

    var isTopOpened: Boolean=false
) : BaseItem {

    override fun getUniqueId(): String {
        // A null movieId becomes the string "null", so every item without a movieId shares one
        // unique id.
        return movieId.toString()
    }

    @Keep
    data class Country(
        @JsonKey("countryId")
        val countryId: kotlin.Int?,
        @JsonKey("countryName")
        val countryName: String?
    )

    @Keep
    data class Files(
        @JsonKey("posterUrl")
        val posterUrl: String?
    )
    @Keep
    data class Genre(
        @JsonKey("genreId")
        val genreId: kotlin.Int?,
        @JsonKey("genreName")
        val genreName: String?
    )
    @Keep
    data class Params(
        @JsonKey("ageLimit")
        val ageLimit: kotlin.Int?,
        @JsonKey("isNew")
        val isNew: Boolean?,
        @JsonKey("isPremier")
        val isPremier: Boolean?,
        @JsonKey("isTvShow")
        val isTvShow: Boolean?
    )
    @Keep
    data class PaymentParams(
        @JsonKey("paymentModuleId")
        val paymentModuleId: kotlin.Int?,
        @JsonKey("paymentType")
        val paymentType: String?
    )
    /**
     * The qualities list may itself hold null entries.
     */
    @Keep
    data class Quality(
        @JsonKey("qualityType")
        val qualityType: kotlin.Int?,
        @JsonKey("qualityLabel")
        val qualityLabel: String?
    )
    @Keep
    data class Rates(
        @JsonKey("imdb")
        val imdb: Double?,
        @JsonKey("itv")
        val itv: Double?,
        @JsonKey("kinopoisk")
        val kinopoisk: Double?
    )
}
