/*
 * Holds one watch-history entry as Gson parses it from JSON. The top-level record carries the
 * position, the episode and the file ids, and it nests a Details object with the movie text,
 * people, artwork and ratings. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and keys missing from the JSON keep their defaults:
 * null, or 1 for type. Several nested classes share the names Files and Params but have different
 * fields, and each property resolves to the nearest enclosing one. Through BaseItem the entry
 * exposes getUniqueId, which is built from fileId alone.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class HistoryDataModel(
    @SerializedName("contentId") val contentId: Int? = null,
    @SerializedName("details") val details: Details? = null,
    @SerializedName("episodeNumber") val episodeNumber: Int? = null,
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("fileDuration") val fileDuration: Int? = null,
    @SerializedName("fileId") val fileId: Int? = null,
    @SerializedName("files") val files: Files? = null,
    @SerializedName("lastPosition") val lastPosition: Int? = null,
    @SerializedName("moduleId") val moduleId: Int? = null,
    @SerializedName("params") val params: Params? = null,
    @SerializedName("paymentModuleId") val paymentModuleId: Int? = null,
    @SerializedName("seasonId") val seasonId: Int? = null,
    @SerializedName("watchedAt") var watchedAt: Long? = null,
    var type: Int = 1
) : BaseItem {
    /**
     * Details has its own Files, with banner and poster URLs, and its own Params, with age and
     * show flags; these are separate from the outer Files and Params of the same names.
     * movieLanguages is a list of Any?, so Gson fills it with whatever JSON types arrive, such as
     * String, Double or a map.
     */
    @Keep
    data class Details(
        @SerializedName("actors") val actors: List<Actor>? = null,
        @SerializedName("countries") val countries: List<Country>? = null,
        @SerializedName("directors") val directors: List<Director>? = null,
        @SerializedName("files") val files: Files? = null,
        @SerializedName("genres") val genres: List<Genre>? = null,
        @SerializedName("moduleId") val moduleId: Int? = null,
        @SerializedName("movieBudget") val movieBudget: String? = null,
        @SerializedName("movieDescription") val movieDescription: String? = null,
        @SerializedName("movieDuration") val movieDuration: Int? = null,
        @SerializedName("movieId") val movieId: Int? = null,
        @SerializedName("movieLabel") val movieLabel: String? = null,
        @SerializedName("movieLanguages") val movieLanguages: List<Any?>? = null,
        @SerializedName("movieSlogan") val movieSlogan: String? = null,
        @SerializedName("movieSnapshots") val movieSnapshots: List<MovieSnapshot>? = null,
        @SerializedName("movieTitle") val movieTitle: String? = null,
        @SerializedName("movieTitleOriginal") val movieTitleOriginal: String? = null,
        @SerializedName("params") val params: Params? = null,
        @SerializedName("paymentParams") val paymentParams: PaymentParams? = null,
        @SerializedName("producers") val producers: List<Producer>? = null,
        @SerializedName("qualities") val qualities: List<Quality>? = null,
        @SerializedName("rates") val rates: Rates? = null,
        @SerializedName("scenarists") val scenarists: List<Scenarist>? = null,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("year") val year: Int? = null
    ) {
        // Actor, Director, Producer and Scenarist share one shape. Each declares its own nested
        // Files holding only imageUrl, and its files property uses that class rather than
        // Details.Files.
        @Keep
        data class Actor(
            @SerializedName("files") val files: Files? = null,
            @SerializedName("personId") val personId: Int? = null,
            @SerializedName("personName") val personName: String? = null,
            @SerializedName("personNameOriginal") val personNameOriginal: String? = null
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl") val imageUrl: String? = null
            )
        }

        @Keep
        data class Country(
            @SerializedName("countryId") val countryId: Int? = null,
            @SerializedName("countryName") val countryName: String? = null
        )

        @Keep
        data class Director(
            @SerializedName("files") val files: Files? = null,
            @SerializedName("personId") val personId: Int? = null,
            @SerializedName("personName") val personName: String? = null,
            @SerializedName("personNameOriginal") val personNameOriginal: String? = null
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl") val imageUrl: String? = null
            )
        }

        // iconUrl and tvBanner are typed Any?, so Gson keeps whatever JSON value arrives: a string
        // stays a String, a number becomes a Double and an object becomes a map. Callers must
        // check the runtime type before using either field.
        @Keep
        data class Files(
            @SerializedName("defaultBanner") val defaultBanner: String? = null,
            @SerializedName("desktopBanner") val desktopBanner: String? = null,
            @SerializedName("extraLargeBanner") val extraLargeBanner: String? = null,
            @SerializedName("extraSmallBanner") val extraSmallBanner: String? = null,
            @SerializedName("iconUrl") val iconUrl: Any? = null,
            @SerializedName("largeBanner") val largeBanner: String? = null,
            @SerializedName("mediumBanner") val mediumBanner: String? = null,
            @SerializedName("mobileLandscapeBanner") val mobileLandscapeBanner: String? = null,
            @SerializedName("mobilePortraitBanner") val mobilePortraitBanner: String? = null,
            @SerializedName("posterUrl") val posterUrl: String? = null,
            @SerializedName("smallBanner") val smallBanner: String? = null,
            @SerializedName("tabletLandscapeBanner") val tabletLandscapeBanner: String? = null,
            @SerializedName("tabletPortraitBanner") val tabletPortraitBanner: String? = null,
            @SerializedName("tvBanner") val tvBanner: Any? = null
        )

        @Keep
        data class Genre(
            @SerializedName("genreId") val genreId: Int? = null,
            @SerializedName("genreName") val genreName: String? = null
        )

        // Here files resolves to MovieSnapshot.Files, which holds a single imageUrl.
        @Keep
        data class MovieSnapshot(
            @SerializedName("files") val files: Files? = null,
            @SerializedName("snapshotId") val snapshotId: Int? = null
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl") val imageUrl: String? = null
            )
        }

        // Each flag is a nullable Boolean, so a missing key gives null rather than false, and
        // callers must decide how to treat null.
        @Keep
        data class Params(
            @SerializedName("ageLimit") val ageLimit: Int? = null,
            @SerializedName("isNew") val isNew: Boolean? = null,
            @SerializedName("isPremier") val isPremier: Boolean? = null,
            @SerializedName("isTvShow") val isTvShow: Boolean? = null
        )

        @Keep
        data class PaymentParams(
            @SerializedName("paymentModuleId") val paymentModuleId: Int? = null,
            @SerializedName("paymentType") val paymentType: String? = null
        )

        @Keep
        data class Producer(
            @SerializedName("files") val files: Files? = null,
            @SerializedName("personId") val personId: Int? = null,
            @SerializedName("personName") val personName: String? = null,
            @SerializedName("personNameOriginal") val personNameOriginal: String? = null
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl") val imageUrl: String? = null
            )
        }

        @Keep
        data class Quality(
            @SerializedName("qualityLabel") val qualityLabel: String? = null,
            @SerializedName("qualityType") val qualityType: Int? = null
        )

        // imdb and kinopoisk parse as Double. itv is Any?, so a numeric value arrives as a Double
        // and a string value stays a String.
        @Keep
        data class Rates(
            @SerializedName("imdb") val imdb: Double? = null,
            @SerializedName("itv") val itv: Any? = null,
            @SerializedName("kinopoisk") val kinopoisk: Double? = null
        )

        @Keep
        data class Scenarist(
            @SerializedName("files") val files: Files? = null,
            @SerializedName("personId") val personId: Int? = null,
            @SerializedName("personName") val personName: String? = null,
            @SerializedName("personNameOriginal") val personNameOriginal: String? = null
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl") val imageUrl: String? = null
            )
        }
    }

    /**
     * This outer Files backs HistoryDataModel.files and has only imageUrl, unlike the
     * banner-bearing Details.Files.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl") val imageUrl: String? = null
    )

    /**
     * This outer Params holds only isFree; Details.Params is a separate class.
     */
    @Keep
    data class Params(
        @SerializedName("isFree") val isFree: Boolean? = null
    )

    /**
     * Int?.toString gives the digits of fileId, so 42 becomes "42", and a null fileId gives the
     * text "null". Two entries with the same fileId but a different watchedAt or lastPosition
     * share this id, yet they are still unequal as data objects.
     */
    override fun getUniqueId(): String =
        fileId.toString()
}
