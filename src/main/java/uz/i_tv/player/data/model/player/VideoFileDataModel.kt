/*
 * Gson-mapped model of one playable video file: the outer class holds ids, duration and last
 * position, plus nested objects for audio and video tracks, cast data, file URLs and item titles.
 * Every property is nullable because Gson fills fields by reflection and leaves absent JSON keys
 * as null, bypassing Kotlin null checks. fileId, itemData and movieId are var, so they can be
 * reassigned after parsing.
 */
package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoFileDataModel(
    @field:SerializedName("audioTracks")    val audioTracks: List<AudioTrack>?,
    @field:SerializedName("fileDuration")   val fileDuration: Long?,
    @field:SerializedName("cast")           val cast: Cast?,
    @field:SerializedName("fileId")         var fileId: Int?,
    @field:SerializedName("files")          val files: Files?,
    @field:SerializedName("itemData")       var itemData: ItemData?,
    @field:SerializedName("lastPosition")   val lastPosition: Long?,
    @field:SerializedName("movieId")        var movieId: Int?,
    @field:SerializedName("videoTracks")    val videoTracks: List<VideoTrack>?
) {
    /**
     * Audio tracks carry a trackKey string besides id and name, while VideoTrack below has only id
     * and name.
     */
    @Keep
    data class AudioTrack(
        @field:SerializedName("trackId")    val trackId: Int?,
        @field:SerializedName("trackKey")   val trackKey: String?,
        @field:SerializedName("trackName")  val trackName: String?
    )

    /**
     * Cast and Files each hold their own videoUrl, read from separate nested JSON objects.
     */
    @Keep
    data class Cast(
        @field:SerializedName("videoUrl")    val videoUrl: String?,
        @field:SerializedName("contentType")  val contentType: String?
    )

    @Keep
    data class Files(
        @field:SerializedName("videoPatterUrl")  val videoPatterUrl: String?,
        @field:SerializedName("videoUrl")        val videoUrl: String?
    )

    @Keep
    data class ItemData(
        @field:SerializedName("episodeNumber")       val episodeNumber: Int?,
        @field:SerializedName("episodeSeason")       val episodeSeason: Int?,
        @field:SerializedName("episodeTitle")        val episodeTitle: String?,
        @field:SerializedName("posterUrl")           val posterUrl: String?,
        @field:SerializedName("movieTitle")          val movieTitle: String?,
        @field:SerializedName("movieTitleOriginal")  val movieTitleOriginal: String?
    )

    @Keep
    data class VideoTrack(
        @field:SerializedName("trackId")    val trackId: Int?,
        @field:SerializedName("trackName")  val trackName: String?
    )
}
