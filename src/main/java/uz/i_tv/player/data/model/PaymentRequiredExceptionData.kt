/*
 * Holds a JSON payload parsed by Gson into nested data classes whose fields are all nullable and
 * default to null, so absent keys stay null instead of failing. Because every constructor
 * parameter has a default, Kotlin also emits a no-argument constructor, which Gson can use so
 * those defaults apply.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key apart from the property name, and paymentParams is the only
 * var, so it alone can be replaced after parsing.
 */
@Keep
data class PaymentRequiredExceptionData(

    @SerializedName("cast")
    val cast: Cast? = null,

    @SerializedName("moduleId")
    val moduleId: Int? = null,

    @SerializedName("fileDuration")
    val fileDuration: Int? = null,

    @SerializedName("fileId")
    val fileId: Int? = null,

    @SerializedName("fileSize")
    val fileSize: Long? = null,

    @SerializedName("files")
    val files: Files? = null,

    @SerializedName("itemData")
    val itemData: ItemData? = null,

    @SerializedName("lastPosition")
    val lastPosition: Long? = null,

    @SerializedName("movieId")
    val movieId: Int? = null,

    @SerializedName("qualityLabel")
    val qualityLabel: String? = null,

    @SerializedName("channelId")
    val channelId: Int? = null,

    @SerializedName("channelTitle")
    val channelTitle: String? = null,

    @SerializedName("channelDescription")
    val channelDescription: String? = null,

    @SerializedName("shareUrl")
    val shareUrl: String? = null,

    @SerializedName("paymentParams")
    var paymentParams: PaymentParams? = null
) {

    /**
     * This videoUrl is parsed separately from Files.videoUrl, so the two can differ.
     */
    @Keep
    data class Cast(

        @SerializedName("contentType")
        val contentType: String? = null,

        @SerializedName("videoUrl")
        val videoUrl: String? = null
    )

    @Keep
    data class Files(

        @SerializedName("videoPatterUrl")
        val videoPatterUrl: String? = null,

        @SerializedName("videoUrl")
        val videoUrl: String? = null,

        @SerializedName("posterUrl")
        val posterUrl: String? = null
    )

    /**
     * This paymentModuleId is parsed apart from the outer moduleId and from
     * PaymentParams.paymentModuleId.
     */
    @Keep
    data class ItemData(

        @SerializedName("episodeNumber")
        val episodeNumber: Int? = null,

        @SerializedName("episodeSeason")
        val episodeSeason: Int? = null,

        @SerializedName("episodeTitle")
        val episodeTitle: String? = null,

        @SerializedName("movieTitle")
        val movieTitle: String? = null,

        @SerializedName("movieTitleOriginal")
        val movieTitleOriginal: String? = null,

        @SerializedName("paymentModuleId")
        val paymentModuleId: Int? = null,

        @SerializedName("posterUrl")
        val posterUrl: String? = null
    )

    /**
     * If the paymentParams key is missing, the outer field stays null rather than holding an empty
     * PaymentParams.
     */
    @Keep
    data class PaymentParams(

        @SerializedName("paymentModuleId")
        val paymentModuleId: Int? = null,

        @SerializedName("paymentType")
        val paymentType: String? = null
    )
}
