package uz.i_tv.player.data.model

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class BannersDataModel(
    @c_2("bannerId")
    val bannerId: Int? = null,
    @c_2("bannerType")
    val bannerType: String? = null,
    @c_2("contentId")
    val contentId: Int? = null,
    @c_2("details")
    val details: Details? = null,
    @c_2("externalUrl")
    val externalUrl: String? = null,
    @c_2("files")
    val files: Files? = null,
) : BaseItem {
    /**
     * Int?.toString() yields the text "null" for a null bannerId, so all banners without an id
     * share the same uniqueId.
     */
    override val uniqueId: String
        get() = this.bannerId.toString()

    /**
     * Both the lists and their elements are nullable, so a non-null list can still hold null
     * entries. Producers are typed as Any?, so callers must check the type before use.
     */
    @Keep
    data class Details(
        @c_2("actors")
        val actors: List<Actor?>? = null,
        @c_2("channelId")
        val channelId: Int? = null,
        @c_2("channelTitle")
        val channelTitle: String? = null,
        @c_2("channelDescription")
        val channelDescription: String? = null,
        @c_2("countries")
        val countries: List<Country?>? = null,
        @c_2("directors")
        val directors: List<Director?>? = null,
        @c_2("files")
        val files: Files? = null,
        @c_2("genres")
        val genres: List<Genre?>? = null,
        @c_2("moduleId")
        val moduleId: Int? = null,
        @c_2("movieBudget")
        val movieBudget: String? = null,
        @c_2("movieDescription")
        val movieDescription: String? = null,
        @c_2("movieDuration")
        val movieDuration: Int? = null,
        @c_2("movieId")
        val movieId: Int? = null,
        @c_2("movieLabel")
        val movieLabel: String? = null,
        @c_2("movieLanguages")
        val movieLanguages: List<MovieLanguage?>? = null,
        @c_2("movieSlogan")
        val movieSlogan: String? = null,
        @c_2("movieSnapshots")
        val movieSnapshots: List<MovieSnapshot?>? = null,
        @c_2("movieTitle")
        val movieTitle: String? = null,
        @c_2("movieTitleOriginal")
        val movieTitleOriginal: String? = null,
        @c_2("params")
        val params: Params? = null,
        @c_2("paymentParams")
        val paymentParams: PaymentParams? = null,
        @c_2("producers")
        val producers: List<Any?>? = null,
        @c_2("qualities")
        val qualities: List<Quality?>? = null,
        @c_2("rates")
        val rates: Rates? = null,
        @c_2("scenarists")
        val scenarists: List<Scenarist?>? = null,
        @c_2("shareUrl")
        val shareUrl: String? = null,
        @c_2("year")
        val year: Int? = null,
    ) {
        // Inside Actor, Files refers to Actor.Files rather than Details.Files, so an actor's files
        // carry only imageUrl.
        @Keep
        data class Actor(
            @c_2("files")
            val files: Files? = null,
            @c_2("personId")
            val personId: Int? = null,
            @c_2("personName")
            val personName: String? = null,
            @c_2("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            @Keep
            data class Files(
                @c_2("imageUrl")
                val imageUrl: String? = null,
            )
        }

        @Keep
        data class Country(
            @c_2("countryId")
            val countryId: Int? = null,
            @c_2("countryName")
            val countryName: String? = null,
        )

        // Inside Director, Files refers to Director.Files, which holds only imageUrl.
        @Keep
        data class Director(
            @c_2("files")
            val files: Files? = null,
            @c_2("personId")
            val personId: Int? = null,
            @c_2("personName")
            val personName: String? = null,
            @c_2("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            @Keep
            data class Files(
                @c_2("imageUrl")
                val imageUrl: String? = null,
            )
        }

        // Within Details, Files resolves to this class, so Details.files has the full banner set.
        // The top-level files field uses the outer Files with only bannerUrl. tvBanner is typed as
        // Any? and needs a type check before use.
        @Keep
        data class Files(
            @c_2("defaultBanner")
            val defaultBanner: String? = null,
            @c_2("extraLargeBanner")
            val extraLargeBanner: String? = null,
            @c_2("extraSmallBanner")
            val extraSmallBanner: String? = null,
            @c_2("iconUrl")
            val iconUrl: String? = null,
            @c_2("largeBanner")
            val largeBanner: String? = null,
            @c_2("mediumBanner")
            val mediumBanner: String? = null,
            @c_2("posterUrl")
            val posterUrl: String? = null,
            @c_2("smallBanner")
            val smallBanner: String? = null,
            @c_2("tvBanner")
            val tvBanner: Any? = null,
        )

        @Keep
        data class Genre(
            @c_2("genreId")
            val genreId: Int? = null,
            @c_2("genreName")
            val genreName: String? = null,
        )

        @Keep
        data class MovieLanguage(
            @c_2("trackKey")
            val trackKey: String? = null,
            @c_2("trackName")
            val trackName: String? = null,
        )

        // Inside MovieSnapshot, Files refers to its own one-field class.
        @Keep
        data class MovieSnapshot(
            @c_2("files")
            val files: Files? = null,
            @c_2("snapshotId")
            val snapshotId: Int? = null,
        ) {
            @Keep
            data class Files(
                @c_2("imageUrl")
                val imageUrl: String? = null,
            )
        }

        // Each flag is a nullable Boolean, so null (absent) is distinct from false and callers
        // must choose how to treat it.
        @Keep
        data class Params(
            @c_2("ageLimit")
            val ageLimit: Int? = null,
            @c_2("isFree")
            val isFree: Boolean? = null,
            @c_2("qualityLabel")
            val qualityLabel: String? = null,
            @c_2("isPurchased")
            val isPurchased: Boolean? = null,
            @c_2("isNew")
            val isNew: Boolean? = null,
            @c_2("isPremier")
            val isPremier: Boolean? = null,
            @c_2("isTvShow")
            val isTvShow: Boolean? = null,
        )

        @Keep
        data class PaymentParams(
            @c_2("paymentModuleId")
            val paymentModuleId: Int? = null,
            @c_2("paymentType")
            val paymentType: String? = null,
        )

        @Keep
        data class Quality(
            @c_2("qualityLabel")
            val qualityLabel: String? = null,
            @c_2("qualityType")
            val qualityType: Int? = null,
        )

        // imdb and kinopoisk are Doubles, but itv is Any? and has to be type-checked before any
        // numeric use.
        @Keep
        data class Rates(
            @c_2("imdb")
            val imdb: Double? = null,
            @c_2("itv")
            val itv: Any? = null,
            @c_2("kinopoisk")
            val kinopoisk: Double? = null,
        )

        // Inside Scenarist, Files refers to Scenarist.Files, which holds only imageUrl.
        @Keep
        data class Scenarist(
            @c_2("files")
            val files: Files? = null,
            @c_2("personId")
            val personId: Int? = null,
            @c_2("personName")
            val personName: String? = null,
            @c_2("personNameOriginal")
            val personNameOriginal: String? = null,
        ) {
            @Keep
            data class Files(
                @c_2("imageUrl")
                val imageUrl: String? = null,
            )
        }
    }

    @Keep
    data class Files(
        @c_2("bannerUrl")
        val bannerUrl: String? = null,
    )
}
