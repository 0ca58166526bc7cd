package uz.i_tv.player.data.model

import androidx.annotation.Keep
import pa.c_2

/**
 * Kept from removal or renaming by code shrinking. Every field is nullable and defaults to null,
 * so readers must handle any of them being absent. paymentParams is the only var, so it can be
 * replaced after construction.
 */
@Keep
data class PaymentRequiredExceptionData(

    @c_2("cast")
    val cast: Cast? = null,

    @c_2("moduleId")
    val moduleId: Int? = null,

    @c_2("fileDuration")
    val fileDuration: Int? = null,

    @c_2("fileId")
    val fileId: Int? = null,

    @c_2("fileSize")
    val fileSize: Long? = null,

    @c_2("files")
    val files: Files? = null,

    @c_2("itemData")
    val itemData: ItemData? = null,

    @c_2("lastPosition")
    val lastPosition: Long? = null,

    @c_2("movieId")
    val movieId: Int? = null,

    @c_2("qualityLabel")
    val qualityLabel: String? = null,

    @c_2("channelId")
    val channelId: Int? = null,

    @c_2("channelTitle")
    val channelTitle: String? = null,

    @c_2("channelDescription")
    val channelDescription: String? = null,

    @c_2("shareUrl")
    val shareUrl: String? = null,

    @c_2("paymentParams")
    var paymentParams: PaymentParams? = null
) {

    @Keep
    data class Cast(

        @c_2("contentType")
        val contentType: String? = null,

        @c_2("videoUrl")
        val videoUrl: String? = null
    )

    /**
     * videoPatterUrl and videoUrl are independent fields, and either may be null.
     */
    @Keep
    data class Files(

        @c_2("videoPatterUrl")
        val videoPatterUrl: String? = null,

        @c_2("videoUrl")
        val videoUrl: String? = null,

        @c_2("posterUrl")
        val posterUrl: String? = null
    )

    @Keep
    data class ItemData(

        @c_2("episodeNumber")
        val episodeNumber: Int? = null,

        @c_2("episodeSeason")
        val episodeSeason: Int? = null,

        @c_2("episodeTitle")
        val episodeTitle: String? = null,

        @c_2("movieTitle")
        val movieTitle: String? = null,

        @c_2("movieTitleOriginal")
        val movieTitleOriginal: String? = null,

        @c_2("paymentModuleId")
        val paymentModuleId: Int? = null,

        @c_2("posterUrl")
        val posterUrl: String? = null
    )

    /**
     * This paymentModuleId is separate from ItemData.paymentModuleId and the top-level moduleId;
     * nothing here keeps the three equal.
     */
    @Keep
    data class PaymentParams(

        @c_2("paymentModuleId")
        val paymentModuleId: Int? = null,

        @c_2("paymentType")
        val paymentType: String? = null
    )
}
