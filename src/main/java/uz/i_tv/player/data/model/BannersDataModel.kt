/*
 * Describes the banner JSON as nested Gson-mapped data classes: a banner carries its id, type,
 * content id, external link and image, plus a Details block describing a movie or channel. Every
 * property is nullable with a null default, so Kotlin also generates a no-argument constructor,
 * and any key missing from the response is left null. Three separately scoped Files types appear,
 * and each `files` property resolves to the nearest enclosing one. The only behaviour beyond
 * parsing is getUniqueId, which turns the banner id into a string key for BaseItem.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class BannersDataModel(
    @SerializedName("bannerId")
    val bannerId: Int? = null,
    @SerializedName("bannerType")
    val bannerType: String? = null,
    @SerializedName("contentId")
    val contentId: Int? = null,
    @SerializedName("details")
    val details: Details? = null,
    @SerializedName("externalUrl")
    val externalUrl: String? = null,
    @SerializedName("files")
    val files: Files? = null,
) : BaseItem {
    /**
     * Converts the nullable id with toString, so bannerId 42 yields "42", and a banner with no
     * bannerId yields the text "null", shared by every such banner.
     */
    override fun getUniqueId(): String =
        this.bannerId.toString()

    /**
     * Holds both movie fields (movie*, people, qualities, rates) and channel fields (channel*),
     * all optional, so code reading it must check which ones were sent.
     */
    @Keep
    data class Details(
        @SerializedName("actors")
        val actors: List<Actor?>? = null,
        @SerializedName("channelId")
        val channelId: Int? = null,
        @SerializedName("channelTitle")
        val channelTitle: String? = null,
        @SerializedName("channelDescription")
        val channelDescription: String? = null,
        @SerializedName("countries")
        val countries: List<Country?>? = null,
        @SerializedName("directors")
        val directors: List<Director?>? = null,
        @SerializedName("files")
        val files: Files? = null,
        @SerializedName("genres")
        val genres: List<Genre?>? = null,
        @SerializedName("moduleId")
        val moduleId: Int? = null,
        @SerializedName("movieBudget")
        val movieBudget: String? = null,
        @SerializedName("movieDescription")
        val movieDescription: String? = null,
        @SerializedName("movieDuration")
        val movieDuration: Int? = null,
        @SerializedName("movieId")
        val movieId: Int? = null,
        @SerializedName("movieLabel")
        val movieLabel: String? = null,
        @SerializedName("movieLanguages")
        val movieLanguages: List<MovieLanguage?>? = null,
        @SerializedName("movieSlogan")
        val movieSlogan: String? = null,
        @SerializedName("movieSnapshots")
        val movieSnapshots: List<MovieSnapshot?>? = null,
        @SerializedName("movieTitle")
        val movieTitle: String? = null,
        @SerializedName("movieTitleOriginal")
        val movieTitleOriginal: String? = null,
        @SerializedName("params")
        val params: Params? = null,
        @SerializedName("paymentParams")
        val paymentParams: PaymentParams? = null,
        @SerializedName("producers")
        val producers: List<Any?>? = null,
        @SerializedName("qualities")
        val qualities: List<Quality?>? = null,
        @SerializedName("rates")
        val rates: Rates? = null,
        @SerializedName("scenarists")
        val scenarists: List<Scenarist?>? = null,
        @SerializedName("shareUrl")
        val shareUrl: String? = null,
        @SerializedName("year")
        val year: Int? = null,
    ) {
        // Actor, Director and Scenarist have the same shape, but each is a separate class with its
        // own nested Files type, so values are not interchangeable between them.
        @Keep
        data class Actor(
            @SerializedName("files")
            val files: Files? = null,
            @SerializedName("personId")
            val personId: Int? = null,
            @SerializedName("personName")
            val personName: String? = null,
            @SerializedName("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            /**
             * Resolves only inside Actor, shadowing Details.Files; it holds a single person image
             * link.
             */
            @Keep
            data class Files(
                @SerializedName("imageUrl")
                val imageUrl: String? = null,
            )
        }

        // Each list element may be null as well as the list itself, so readers must skip null
        // entries.
        @Keep
        data class Country(
            @SerializedName("countryId")
            val countryId: Int? = null,
            @SerializedName("countryName")
            val countryName: String? = null,
        )

        @Keep
        data class Director(
            @SerializedName("files")
            val files: Files? = null,
            @SerializedName("personId")
            val personId: Int? = null,
            @SerializedName("personName")
            val personName: String? = null,
            @SerializedName("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            /**
             * Director's own image holder, separate from Details.Files and from the other people's
             * Files.
             */
            @Keep
            data class Files(
                @SerializedName("imageUrl")
                val imageUrl: String? = null,
            )
        }

        // The `files` property of Details resolves to this class, not to the top-level one with
        // bannerUrl, because the nearest scope wins. tvBanner is typed Any?, so Gson fills it with
        // whatever generic value the JSON holds: a map, list, string, number or boolean.
        @Keep
        data class Files(
            @SerializedName("defaultBanner")
            val defaultBanner: String? = null,
            @SerializedName("extraLargeBanner")
            val extraLargeBanner: String? = null,
            @SerializedName("extraSmallBanner")
            val extraSmallBanner: String? = null,
            @SerializedName("iconUrl")
            val iconUrl: String? = null,
            @SerializedName("largeBanner")
            val largeBanner: String? = null,
            @SerializedName("mediumBanner")
            val mediumBanner: String? = null,
            @SerializedName("posterUrl")
            val posterUrl: String? = null,
            @SerializedName("smallBanner")
            val smallBanner: String? = null,
            @SerializedName("tvBanner")
            val tvBanner: Any? = null,
        )

        // Pairs a numeric id with a display name, like Country.
        @Keep
        data class Genre(
            @SerializedName("genreId")
            val genreId: Int? = null,
            @SerializedName("genreName")
            val genreName: String? = null,
        )

        // trackKey and trackName describe one audio track, both optional.
        @Keep
        data class MovieLanguage(
            @SerializedName("trackKey")
            val trackKey: String? = null,
            @SerializedName("trackName")
            val trackName: String? = null,
        )

        // A snapshot's image link lives in its own nested Files, not in Details.Files.
        @Keep
        data class MovieSnapshot(
            @SerializedName("files")
            val files: Files? = null,
            @SerializedName("snapshotId")
            val snapshotId: Int? = null,
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl")
                val imageUrl: String? = null,
            )
        }

        // The flags are Boolean?, so absent means null rather than false; a check such as `isFree
        // == true` treats null as not free.
        @Keep
        data class Params(
            @SerializedName("ageLimit")
            val ageLimit: Int? = null,
            @SerializedName("isFree")
            val isFree: Boolean? = null,
            @SerializedName("qualityLabel")
            val qualityLabel: String? = null,
            @SerializedName("isPurchased")
            val isPurchased: Boolean? = null,
            @SerializedName("isNew")
            val isNew: Boolean? = null,
            @SerializedName("isPremier")
            val isPremier: Boolean? = null,
            @SerializedName("isTvShow")
            val isTvShow: Boolean? = null,
        )

        // paymentType is kept as free text, not mapped to any enum.
        @Keep
        data class PaymentParams(
            @SerializedName("paymentModuleId")
            val paymentModuleId: Int? = null,
            @SerializedName("paymentType")
            val paymentType: String? = null,
        )

        // Links a display label to a numeric type code; qualityLabel in Params is a separate
        // field.
        @Keep
        data class Quality(
            @SerializedName("qualityLabel")
            val qualityLabel: String? = null,
            @SerializedName("qualityType")
            val qualityType: Int? = null,
        )

        // imdb and kinopoisk parse as Double, while itv is Any? and takes whatever generic value
        // Gson builds from its JSON.
        @Keep
        data class Rates(
            @SerializedName("imdb")
            val imdb: Double? = null,
            @SerializedName("itv")
            val itv: Any? = null,
            @SerializedName("kinopoisk")
            val kinopoisk: Double? = null,
        )

        // Same person layout as Actor and Director, with its own Files.
        @Keep
        data class Scenarist(
            @SerializedName("files")
            val files: Files? = null,
            @SerializedName("personId")
            val personId: Int? = null,
            @SerializedName("personName")
            val personName: String? = null,
            @SerializedName("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            @Keep
            data class Files(
                @SerializedName("imageUrl")
                val imageUrl: String? = null,
            )
        }
    }

    /**
     * Used by the top-level `files` property; it carries only bannerUrl, unlike the sized variants
     * in Details.Files.
     */
    @Keep
    data class Files(
        @SerializedName("bannerUrl")
        val bannerUrl: String? = null,
    )
}
