/*
 * Declares the Retrofit suspend endpoints the player uses for live channels, the TV guide,
 * subscription status, favourites, viewing history, movie and episode files, and error reports.
 * Every method returns Response wrapping ResponseBaseModel, so an HTTP error status comes back as
 * a value the caller must check rather than as an exception. Relative paths resolve against the
 * base URL of the Retrofit instance, and @Body arguments are serialized by that instance's
 * converter.
 */
package uz.i_tv.player.data.api.player

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.EpgDaysDataModel
import uz.i_tv.player.data.model.EpgItemsOfDayItem
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.SetLastPositionDataModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamUrlDataModel
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.data.model.content.EpgDataModel
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.favourites.ChangeFavoriteStatusDataModule
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.data.model.player.PlayerSeasonDataModel
import uz.i_tv.player.data.model.player.PlayerSerialDataModel
import uz.i_tv.player.data.model.player.ReportDataModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface PlayerApi {

    @GET("cards/channels/list")
    suspend fun getChannelsList(
        @Query("moduleId") moduleId : Int,
        @Query("categoryId") categoryId: Int
    ): Response<ResponseBaseModel<List<ChannelsListDataModel>>>


    @GET("cards/channels/show")
    suspend fun getChannelDetails(
        @Query("channelId") channelId: Int
    ): Response<ResponseBaseModel<ChannelDataModel>>


    @GET("cards/live-streams/get-url")
    suspend fun getStreamUrl(
        @Query("streamId") streamId: Int
    ): Response<ResponseBaseModel<LiveStreamUrlDataModel>>


    @GET("cards/pieces/tv-guide/get-days")
    suspend fun getGuideDays(
        @Query("channelId") channelId: Int,
        @Query("timeDifference") timeDifference: Int,
    ): Response<ResponseBaseModel<EpgDaysDataModel>>


    /**
     * When timestamp is null, Retrofit leaves the query parameter out of the URL entirely instead
     * of sending an empty value.
     */
    @GET("cards/pieces/tv-guide/day-items")
    suspend fun getEpgItemOfDay(
        @Query("channelId") channelId: Int,
        @Query("timeDifference") timeDifference: Int,
        @Query("timestamp") timestamp: Int?,
    ): Response<ResponseBaseModel<List<EpgItemsOfDayItem>>>


    /**
     * getEpg and getTimeshift both take only a channel id and parse into the same
     * List<EpgDataModel>. They differ only in the path they hit.
     */
    @GET("cards/pieces/tv-guide/get-epg")
    suspend fun getEpg(
        @Query("channelId") channelId: Int
    ): Response<ResponseBaseModel<List<EpgDataModel>>>


    @GET("cards/pieces/tv-guide/get-timeshift")
    suspend fun getTimeshift(
        @Query("channelId") channelId: Int
    ): Response<ResponseBaseModel<List<EpgDataModel>>>


    /**
     * A null startAt is dropped from the query string, so the request then carries only channelId.
     */
    @GET("cards/pieces/tv-guide/get-info")
    suspend fun getGuide(
        @Query("channelId") channelId: Int,
        @Query("startAt") startAt: Int?,
    ): Response<ResponseBaseModel<EpgGuideDataModel>>


    /**
     * The RequestGetStatusModel travels as the POST body, not as query parameters, so its wire
     * format depends on the converter.
     */
    @POST("user/subscriptions/get-status")
    suspend fun getStatus(
        @Body body: RequestGetStatusModel
    ): Response<ResponseBaseModel<StatusDataModel>>


    /**
     * All seven values go into the query string of a POST that has no body. Retrofit URL-encodes
     * the track names and writes speed from the Float's string form, so 1.5f becomes speed=1.5.
     */
    @POST("user/views-service/set")
    suspend fun setToViewHistory(
        @Query("fileId") fileId: Int,
        @Query("movieId") movieId: Int,
        @Query("seconds") seconds: Int,
        @Query("watchedDuration") watchedDuration: Long,
        @Query("audioTrack") audioTrack: String,
        @Query("subtitleTrack") subtitleTrack: String,
        @Query("speed") speed: Float,
    ): Response<ResponseBaseModel<Any>>

    ///user
    @GET("user/favorites/is-fav")
    suspend fun isFavoriteChannel(
        @Query("moduleId") moduleId: Int,
        @Query("contentId") contentId: Int,
    ): Response<ResponseBaseModel<IsFavouriteDataModel>>


    /**
     * Adding and removing a favourite use the same body type and differ only in path, so one
     * ChangeFavoriteStatusDataModule instance can be sent to either.
     */
    @POST("user/favorites/add")
    suspend fun addFavoriteChannel(
        @Body body: ChangeFavoriteStatusDataModule
    ): Response<ResponseBaseModel<Any>>


    @POST("user/favorites/delete")
    suspend fun removeFavoriteChannel(
        @Body body: ChangeFavoriteStatusDataModule
    ): Response<ResponseBaseModel<Any>>


    ////movie

    @GET("cards/movies/show")
    suspend fun getMovieDetails(
        @Query("movieId") movieId: Int
    ): Response<ResponseBaseModel<MovieDetailsModel>>


    @GET("cards/pieces/files/get-video-url")
    suspend fun getVideoFile(
        @Query("movieId") movieId: Int,
        @Query("fileId") fileId: Int,
        @Query("videoFormat") videoFormat: String,
    ): Response<ResponseBaseModel<VideoFileDataModel>>

    @GET("cards/pieces/files/get-trailers")
    suspend fun getMovieTrailers(
        @Query("movieId") movieId: Int,
    ): Response<ResponseBaseModel<List<TrailerDataModel>>>


    /**
     * Compared with getVideoFile, this adds seek as a string and shift as an int to the query.
     * Both return VideoFileDataModel, so a caller can handle either result the same way.
     */
    @GET("cards/pieces/files/get-switch-url")
    suspend fun getSwitchedVideoFile(
        @Query("movieId") movieId: Int,
        @Query("fileId") fileId: Int,
        @Query("seek") seek: String,
        @Query("shift") shift: Int,
        @Query("videoFormat") videoFormat: String,
    ): Response<ResponseBaseModel<VideoFileDataModel>>

    /**
     * Unlike setToViewHistory, which puts its values in the query string, this posts a
     * SetLastPositionDataModel as the request body.
     */
    @POST("user/views/set")
    suspend fun setLastPosition(
        @Body body: SetLastPositionDataModel
    ): Response<ResponseBaseModel<Any>>


    @GET("cards/pieces/errors/get-list")
    suspend fun getReportErrorList(): Response<ResponseBaseModel<List<ReportDataModel>>>


    @POST("cards/pieces/errors/send-error")
    suspend fun postReport(
        @Query("fileId") fileId: Int,
        @Query("errorId") errorId: Int,
        @Query("errorMessage") errorMessage: String,
    ): Response<ResponseBaseModel<Any>>


    /**
     * This uses the same path as postReport and differs only in sending channelId instead of
     * fileId alongside errorId and errorMessage.
     */
    @POST("cards/pieces/errors/send-error")
    suspend fun postReportTv(
        @Query("channelId") channelId: Int,
        @Query("errorId") errorId: Int,
        @Query("errorMessage") errorMessage: String,
    ): Response<ResponseBaseModel<Any>>


    /////serial
    @GET("cards/pieces/episodes/get-seasons")
    suspend fun getSeasonList(
        @Query("movieId") movieId: Int,
        @Query("order") order: String = "asc"
    ): Response<ResponseBaseModel<List<PlayerSeasonDataModel>>>


    /**
     * The first Int after seasonId is sent as page and the defaulted one as itemsPerPage. For
     * example, getSerialList(movieId, seasonId, 2) asks for page 2 with 10 items in ascending
     * order.
     */
    @GET("cards/pieces/episodes/get-series")
    suspend fun getSerialList(
        @Query("movieId") movieId: Int,
        @Query("seasonId") seasonId: Int,
        @Query("page") moviesPerPage: Int,
        @Query("itemsPerPage") page: Int = 10,
        @Query("order") order: String = "asc"
    ): Response<ResponseBaseModel<List<PlayerSerialDataModel>>>


    /**
     * This uses the same path and query keys as getSeasonList, but order has no default here and
     * the response parses into SeasonDataModel instead of PlayerSeasonDataModel.
     */
    @GET("cards/pieces/episodes/get-seasons")
    suspend fun getSeasons(
        @Query("movieId") movieId: Int,
        @Query("order") order: String
    ): Response<ResponseBaseModel<List<SeasonDataModel>>>
}
