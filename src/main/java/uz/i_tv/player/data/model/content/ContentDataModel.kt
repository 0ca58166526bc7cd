/*
 * Holds one catalogue entry as Gson parses it: the outer class maps the top-level JSON keys, and
 * its nested data classes map the nested objects and arrays. @Keep keeps their field names through
 * shrinking. The class meets the BaseItem contract through getUniqueId, which builds an identifier
 * from movieId.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * Every field is nullable, so missing JSON keys never fail parsing. isAllView and isTopOpened have
 * no SerializedName and start false; as constructor vars they still count in equals and hashCode, so
 * toggling them changes equality.
 */
@Keep
data class ContentDataModel(

    @SerializedName("countries")
    val countries: List<Country>?,

    @SerializedName("files")
    val files: Files?,

    @SerializedName("genres")
    val genres: List<Genre>?,

    @SerializedName("moduleId")
    val moduleId: kotlin.Int?,

    @SerializedName("movieId")
    val movieId: kotlin.Int?,

    @SerializedName("movieLabel")
    val movieLabel: String?,

    @SerializedName("movieTitle")
    val movieTitle: String?,

    @SerializedName("params")
    val params: Params?,

    @SerializedName("paymentParams")
    val paymentParams: PaymentParams?,

    @SerializedName("qualities")
    val qualities: List<Quality?>?,

    @SerializedName("rates")
    val rates: Rates?,

    @SerializedName("year")
    val year: kotlin.Int?,

    var isAllView: Boolean=false,

    var isTopOpened: Boolean=false
) : BaseItem {

    /**
     * Kotlin's toString on a null Int? returns the text "null", so every entry without a movieId
     * reports the same id. With movieId 42, this returns "42".
     */
    override fun getUniqueId(): String {
        return movieId.toString()
    }

    /**
     * One element of the countries array. Its id and name can each be null on its own.
     */
    @Keep
    data class Country(
        @SerializedName("countryId")
        val countryId: kotlin.Int?,
        @SerializedName("countryName")
        val countryName: String?
    )

    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String?
    )
    @Keep
    data class Genre(
        @SerializedName("genreId")
        val genreId: kotlin.Int?,
        @SerializedName("genreName")
        val genreName: String?
    )
    /**
     * These flags are Boolean? rather than Boolean, so callers must handle null as a case apart
     * from false.
     */
    @Keep
    data class Params(
        @SerializedName("ageLimit")
        val ageLimit: kotlin.Int?,
        @SerializedName("isNew")
        val isNew: Boolean?,
        @SerializedName("isPremier")
        val isPremier: Boolean?,
        @SerializedName("isTvShow")
        val isTvShow: Boolean?
    )
    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: kotlin.Int?,
        @SerializedName("paymentType")
        val paymentType: String?
    )
    /**
     * Elements of qualities are nullable too, so a JSON null inside the array becomes a null entry
     * instead of failing the parse.
     */
    @Keep
    data class Quality(
        @SerializedName("qualityType")
        val qualityType: kotlin.Int?,
        @SerializedName("qualityLabel")
        val qualityLabel: String?
    )
    /**
     * Three separate ratings. Each one is null, not zero, when its key is missing.
     */
    @Keep
    data class Rates(
        @SerializedName("imdb")
        val imdb: Double?,
        @SerializedName("itv")
        val itv: Double?,
        @SerializedName("kinopoisk")
        val kinopoisk: Double?
    )
}
