package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import serialization.JsonName

@Keep
data class VideoFileDataModel(
    @field:JsonName("audioTracks")    val audioTracks: List<AudioTrack>?,
    @field:JsonName("fileDuration")   val fileDuration: Long?,
    @field:JsonName("cast")           val cast: Cast?,
    @field:JsonName("fileId")         var fileId: Int?,
    @field:JsonName("files")          val files: Files?,
    @field:JsonName("itemData")       var itemData: ItemData?,
    @field:JsonName("lastPosition")   val lastPosition: Long?,
    @field:JsonName("movieId")        var movieId: Int?,
    @field:JsonName("videoTracks")    val videoTracks: List<VideoTrack>?
) {
    @Keep
    data class AudioTrack(
        @field:JsonName("trackId")    val trackId: Int?,
        @field:JsonName("trackKey")   val trackKey: String?,
        @field:JsonName("trackName")  val trackName: String?
    )

    @Keep
    data class Cast(
        @field:JsonName("videoUrl")    val videoUrl: String?,
        @field:JsonName("contentType")  val contentType: String?
    )

    @Keep
    data class Files(
        @field:JsonName("videoPatterUrl")  val videoPatterUrl: String?,
        @field:JsonName("videoUrl")        val videoUrl: String?
    )

    @Keep
    data class ItemData(
        @field:JsonName("episodeNumber")       val episodeNumber: Int?,
        @field:JsonName("episodeSeason")       val episodeSeason: Int?,
        @field:JsonName("episodeTitle")        val episodeTitle: String?,
        @field:JsonName("posterUrl")           val posterUrl: String?,
        @field:JsonName("movieTitle")          val movieTitle: String?,
        @field:JsonName("movieTitleOriginal")  val movieTitleOriginal: String?
    )

    @Keep
    data class VideoTrack(
        @field:JsonName("trackId")    val trackId: Int?,
        @field:JsonName("trackName")  val trackName: String?
    )
}
