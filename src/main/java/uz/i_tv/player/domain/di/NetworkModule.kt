/*
 * Sets up the HTTP stack in three layers, built in order. provideOkHttpClient joins the two
 * interceptors and the token authenticator on one client. provideRetrofit puts that client behind
 * the base URL and a Gson converter. Each provide*Api function then turns that Retrofit into one
 * service interface. Every service made from the same Retrofit shares its client, and with it the
 * dispatcher limits, connection pool, interceptors and authenticator. The functions keep no state
 * of their own, and each call builds a new object.
 */
package uz.i_tv.player.domain.di

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.i_tv.player.data.api.BuyMovieApi
import uz.i_tv.player.data.api.CardsApi
import uz.i_tv.player.data.api.CataloguesApi
import uz.i_tv.player.data.api.CategoriesApi
import uz.i_tv.player.data.api.ChannelsApi
import uz.i_tv.player.data.api.ContentApi
import uz.i_tv.player.data.api.DetailsApi
import uz.i_tv.player.data.api.HomeApi
import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.data.api.LiveStreamApi
import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.data.api.ProfileApi
import uz.i_tv.player.data.api.RadioApi
import uz.i_tv.player.data.api.SubscribesApi
import uz.i_tv.player.data.api.SupportsApi
import uz.i_tv.player.data.api.mobileTv.MobileTvApi
import uz.i_tv.player.data.api.payment.PaymentsApi
import uz.i_tv.player.data.api.piece.ReviewsApi
import uz.i_tv.player.data.api.piece.SeriesApi
import uz.i_tv.player.data.api.player.PlayerApi
import uz.i_tv.player.data.api.search.SearchAPI
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.data.api.user.CouponsApi
import uz.i_tv.player.data.api.user.FavoriteApi
import uz.i_tv.player.data.api.user.ForgotPasswordApi
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.data.api.user.OrdersTableApi
import uz.i_tv.player.data.api.user.UserApi

/**
 * Builds the one Retrofit and OkHttp client of the app and the API services on top of them.
 * Relative paths resolve against BASE_URL; the auth and profile APIs name their own hosts in
 * absolute @Url defaults.
 */
object NetworkModule {

    /** Every relative API path lacks a leading slash, so this must end with one. */
    const val BASE_URL = "https://api.media-service.example/v2/"

    /**
     * Relative paths in the interfaces resolve against the base URL the way links do: "movies"
     * becomes .../v2/movies, while "/movies" would drop the v2/ segment and go to the host root.
     * GsonConverterFactory.create() uses a default Gson, so JSON field names must match the model
     * properties unless the models map them otherwise.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * OkHttp runs application interceptors in the order they are added, so customInterceptor sees
     * each request before newInterceptor, and the response passes back through them in reverse.
     * The authenticator is asked only on a 401, and its retry is made below both interceptors, so
     * each runs once per call and sees only the final response. The per-host change matters only
     * for enqueued calls: with the default maxRequests of 64, the cap rises from 5 to 64, and
     * synchronous execute calls are held by neither limit.
     */
    fun provideOkHttpClient(
        customInterceptor: CoreModule.CustomInterceptor,
        newInterceptor: CoreModule.NewInterceptor,
        tokenAuthenticator: CoreModule.TokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        // The authenticator waits for the token refresh, itself an async call to the same host,
        // while its own call holds a slot: the per-host limit is raised so that parallel 401s
        // can't take every slot and starve the refresh.
        .dispatcher(Dispatcher().apply { maxRequestsPerHost = maxRequests })
        .addInterceptor(customInterceptor)
        .addInterceptor(newInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Each provider only calls retrofit.create, which throws IllegalArgumentException if the type
     * is not an interface. A method's annotations are read when that method is first called, so a
     * malformed endpoint fails at that call rather than here.
     */
    fun provideNewApi(retrofit: Retrofit): NewAuthApi = retrofit.create(NewAuthApi::class.java)

    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    fun provideCardsApi(retrofit: Retrofit): CardsApi = retrofit.create(CardsApi::class.java)

    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    fun provideNotificationApi(retrofit: Retrofit): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)

    fun provideChannelsApi(retrofit: Retrofit): ChannelsApi = retrofit.create(ChannelsApi::class.java)

    fun provideDetailsApi(retrofit: Retrofit): DetailsApi = retrofit.create(DetailsApi::class.java)

    fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi = retrofit.create(FavoriteApi::class.java)

    fun provideReviewApi(retrofit: Retrofit): ReviewsApi = retrofit.create(ReviewsApi::class.java)

    fun providePaymentsApi(retrofit: Retrofit): PaymentsApi = retrofit.create(PaymentsApi::class.java)

    fun provideCouponsApi(retrofit: Retrofit): CouponsApi = retrofit.create(CouponsApi::class.java)

    fun provideSupportsApi(retrofit: Retrofit): SupportsApi = retrofit.create(SupportsApi::class.java)

    fun provideSubscribesApi(retrofit: Retrofit): SubscribesApi =
        retrofit.create(SubscribesApi::class.java)

    fun provideOrdersTableApi(retrofit: Retrofit): OrdersTableApi =
        retrofit.create(OrdersTableApi::class.java)

    fun provideCataloguesApi(retrofit: Retrofit): CataloguesApi =
        retrofit.create(CataloguesApi::class.java)

    fun provideSearchApi(retrofit: Retrofit): SearchAPI = retrofit.create(SearchAPI::class.java)

    fun provideLibraryApi(retrofit: Retrofit): LibraryApi = retrofit.create(LibraryApi::class.java)

    fun provideForgotPasswordApi(retrofit: Retrofit): ForgotPasswordApi =
        retrofit.create(ForgotPasswordApi::class.java)

    fun provideCategoriesApi(retrofit: Retrofit): CategoriesApi =
        retrofit.create(CategoriesApi::class.java)

    fun provideLiveStreamApi(retrofit: Retrofit): LiveStreamApi =
        retrofit.create(LiveStreamApi::class.java)

    fun provideSeriesApi(retrofit: Retrofit): SeriesApi = retrofit.create(SeriesApi::class.java)

    fun provideBuyMovieApi(retrofit: Retrofit): BuyMovieApi = retrofit.create(BuyMovieApi::class.java)

    fun provideRadioApi(retrofit: Retrofit): RadioApi = retrofit.create(RadioApi::class.java)

    fun providePlayerApi(retrofit: Retrofit): PlayerApi = retrofit.create(PlayerApi::class.java)

    fun provideContentApi(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    fun provideMobileTvApi(retrofit: Retrofit): MobileTvApi = retrofit.create(MobileTvApi::class.java)

    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)
}
