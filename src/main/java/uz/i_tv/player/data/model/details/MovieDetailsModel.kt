/*
 * Holds the full detail record of one movie as Gson reads it from JSON, with each property bound
 * to its key by @SerializedName and every nested piece declared as a nested data class. Every type
 * implements Serializable, so the whole object tree can be written by Java serialization in one
 * piece as long as each nested value is serializable. The person and snapshot types also implement
 * BaseItem, turning their numeric ids into string keys through getUniqueId. Nearly every property
 * is nullable, so an absent or null JSON key leaves null and readers must check before use.
 */
package uz.i_tv.player.data.model.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.i_tv.player.data.BaseItem

/**
 * movieSnapshots is the only val property and an ArrayList, while the other list properties are
 * vars typed as List.
 */
@Keep
data class MovieDetailsModel(
    @SerializedName("actors")
    var actors: List<Person>?,
    @SerializedName("countries")
    var countries: List<Country>?,
    @SerializedName("directors")
    var directors: List<Person>?,
    @SerializedName("files")
    var files: Files?,
    @SerializedName("genres")
    var genres: List<Genre>?,
    @SerializedName("moduleId")
    var moduleId: Int?,
    @SerializedName("movieBudget")
    var movieBudget: String?,
    @SerializedName("movieDescription")
    var movieDescription: String?,
    @SerializedName("movieDuration")
    var movieDuration: Int?,
    @SerializedName("movieId")
    var movieId: Int?,
    @SerializedName("movieLabel")
    var movieLabel: String?,
    @SerializedName("movieLanguages")
    var movieLanguages: List<MovieLanguage>?,
    @SerializedName("movieSubtitles")
    var movieSubtitles: List<MovieSubtitle>?,
    @SerializedName("movieSlogan")
    var movieSlogan: String?,
    @SerializedName("movieSnapshots")
    val movieSnapshots: ArrayList<MovieSnapshot>?,
    @SerializedName("movieTitle")
    var movieTitle: String?,
    @SerializedName("movieTitleOriginal")
    var movieTitleOriginal: String?,
    @SerializedName("params")
    var params: Params?,
    @SerializedName("paymentParams")
    var paymentParams: PaymentParams?,
    @SerializedName("producers")
    var producers: List<Person>?,
    @SerializedName("qualities")
    var qualities: List<Quality>?,
    @SerializedName("rates")
    var rates: Rates?,
    @SerializedName("scenarists")
    var scenarists: List<Person>?,
    @SerializedName("shareUrl")
    var shareUrl: String?,
    @SerializedName("year")
    var year: Int?
) : Serializable {


    // Image URLs for the movie in several sizes; each may be null on its own.
    @Keep
    data class Files(
        @SerializedName("largeImageUrl")
        var largeImageUrl: String?,
        @SerializedName("mediumImageUrl")
        var mediumImageUrl: String?,
        @SerializedName("posterUrl")
        var posterUrl: String?,
        @SerializedName("smallImageUrl")
        var smallImageUrl: String?,
        @SerializedName("defaultBanner")
        var defaultBanner: String?,
        @SerializedName("iconUrl")
        var iconUrl: String?
    ) : Serializable

    // A single person type is shared by the actors, directors, producers and scenarists lists, and
    // personType is its only non-null property. The "Actor" default applies only when the
    // constructor runs from Kotlin code. Gson has no no-argument constructor to call here, so it
    // builds the object without running the constructor, and the value then comes only from the
    // JSON.
    @Keep
    data class Person(
        @SerializedName("files")
        var files: Files?,
        @SerializedName("personId")
        var personId: Int?,
        @SerializedName("personName")
        var personName: String?,
        @SerializedName("personNameOriginal")
        var personNameOriginal: String?,
        @SerializedName("personType")
        var personType: String = "Actor",
    ) : Serializable, BaseItem {
        /**
         * This Files shadows the outer Files inside Person and carries only imageUrl.
         */
        @Keep
        data class Files(
            @SerializedName("imageUrl")
            var imageUrl: String?
        ) : Serializable

        /**
         * A null personId becomes the string "null", so two persons without ids yield equal keys.
         */
        override fun getUniqueId(): String =
            personId.toString()

    }

    // Both fields are nullable, so a country may arrive with an id but no name, or the reverse.
    @Keep
    data class Country(
        @SerializedName("countryId")
        var countryId: Int?,
        @SerializedName("countryName")
        var countryName: String?
    ) : Serializable


    // Director has the same fields as Person but no personType and no BaseItem, so it offers no
    // getUniqueId.
    @Keep
    data class Director(
        @SerializedName("files")
        var files: Files?,
        @SerializedName("personId")
        var personId: Int?,
        @SerializedName("personName")
        var personName: String?,
        @SerializedName("personNameOriginal")
        var personNameOriginal: String?
    ) : Serializable {
        @Keep
        data class Files(
            @SerializedName("imageUrl")
            var imageUrl: String?
        ) : Serializable
    }

    // Genre pairs an id with a display name, and either may be null.
    @Keep
    data class Genre(
        @SerializedName("genreId")
        var genreId: Int?,
        @SerializedName("genreName")
        var genreName: String?
    ) : Serializable

    // MovieLanguage has the same key-and-name shape as MovieSubtitle.
    @Keep
    data class MovieLanguage(
        @SerializedName("trackKey")
        var trackKey: String?,
        @SerializedName("trackName")
        var trackName: String?
    ) : Serializable

    // A snapshot pairs one image with an id and is exposed to BaseItem consumers through that id.
    @Keep
    data class MovieSnapshot(
        @SerializedName("files")
        var files: Files?,
        @SerializedName("snapshotId")
        var snapshotId: Int?
    ) : Serializable, BaseItem {
        @Keep
        data class Files(
            @SerializedName("imageUrl")
            var imageUrl: String?
        ) : Serializable

        /**
         * This follows the same rule as Person: a snapshotId of 42 gives "42", and a null id gives
         * "null".
         */
        override fun getUniqueId(): String =
            snapshotId.toString()

    }

    // MovieSubtitle has the same key-and-name shape as MovieLanguage.
    @Keep
    data class MovieSubtitle(
        @SerializedName("trackKey")
        var trackKey: String?,
        @SerializedName("trackName")
        var trackName: String?
    ) : Serializable

    // The flags are nullable Booleans, so a missing key gives null rather than false, and callers
    // must decide how to treat null.
    @Keep
    data class Params(
        @SerializedName("ageLimit")
        var ageLimit: Int?,
        @SerializedName("isNew")
        var isNew: Boolean?,
        @SerializedName("isPremier")
        var isPremier: Boolean?,
        @SerializedName("isTvShow")
        var isTvShow: Boolean?
    ) : Serializable

    // PaymentParams carries a payment module id and a payment type as a string, and both are
    // nullable.
    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        var paymentModuleId: Int?,
        @SerializedName("paymentType")
        var paymentType: String?
    ) : Serializable

    // Quality pairs a text label with a numeric type, and both may be null.
    @Keep
    data class Quality(
        @SerializedName("qualityLabel")
        var qualityLabel: String?,
        @SerializedName("qualityType")
        var qualityType: Int?
    ) : Serializable

    // Rates holds one nullable Double per rating source, and a source absent from the JSON stays
    // null instead of 0.0.
    @Keep
    data class Rates(
        @SerializedName("imdb")
        var imdb: Double?,
        @SerializedName("itv")
        var itv: Double?,
        @SerializedName("kinopoisk")
        var kinopoisk: Double?
    ) : Serializable
}
