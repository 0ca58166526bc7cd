/*
 * Wires the app's dependency graph for Koin and the OkHttp hooks that shape every API call. The
 * two interceptors stamp outgoing requests with client headers and the stored bearer token, both
 * read fresh from SharedPreferenceUtils on each request. When the server answers 401,
 * TokenAuthenticator refreshes the token pair, writes it back to the same preferences and retries.
 * The interceptors read that preferences object and the authenticator also writes to it, so a
 * refresh applies to later requests without rebuilding the client. repositoryModule then builds
 * repositories and data sources from whatever those API bindings provide.
 */
package uz.i_tv.player.domain.di

import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.module.Module
import org.koin.dsl.module
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.domain.repositories.ActiveSessionsRepository
import uz.i_tv.player.domain.repositories.BuyMovieRepository
import uz.i_tv.player.domain.repositories.CatalogueRepository
import uz.i_tv.player.domain.repositories.CategoriesRepository
import uz.i_tv.player.domain.repositories.ChannelsRepository
import uz.i_tv.player.domain.repositories.ConfirmEmailRepository
import uz.i_tv.player.domain.repositories.ContentDataSource
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.domain.repositories.NotificationsRepository
import uz.i_tv.player.domain.repositories.RadioRepository
import uz.i_tv.player.domain.repositories.ReviewDataSource
import uz.i_tv.player.domain.repositories.SignInRepository
import uz.i_tv.player.domain.repositories.SignUpRepository
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.actors.ActorDetailsRepository
import uz.i_tv.player.domain.repositories.actors.PersonMoviesDataSource
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.repositories.channels.ChannelDataSource
import uz.i_tv.player.domain.repositories.home.HomeContentDataSource
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.library.HistoryMoviesDataSource
import uz.i_tv.player.domain.repositories.library.LibraryRepository
import uz.i_tv.player.domain.repositories.library.LikedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.PurchasedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.ViewedMoviesDataSource
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamsDataSource
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.notifications.NotificationsDataSource
import uz.i_tv.player.domain.repositories.payment.PaymentHistoryDataSource
import uz.i_tv.player.domain.repositories.payment.PaymentsRepository
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.domain.repositories.player.ReportPlayerRepository
import uz.i_tv.player.domain.repositories.player.SerialPlayerRepository
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository
import uz.i_tv.player.domain.repositories.search.SearchAllDataSource
import uz.i_tv.player.domain.repositories.search.SearchByModuleDataSource
import uz.i_tv.player.domain.repositories.search.SearchRepo
import uz.i_tv.player.domain.repositories.series.SeriesDataSource
import uz.i_tv.player.domain.repositories.series.SeriesRepository
import uz.i_tv.player.domain.repositories.supports.SupportDataSource
import uz.i_tv.player.domain.repositories.supports.SupportsRepository
import uz.i_tv.player.domain.repositories.user.CouponsDataSource
import uz.i_tv.player.domain.repositories.user.CouponsRepository
import uz.i_tv.player.domain.repositories.user.SessionsDataSource
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/**
 * Holds the repository and data source bindings, and the network bindings with the interceptors
 * and authenticator of their client. Constructor arguments whose types are not bound in a block
 * must come from other modules loaded together with it.
 */
object CoreModule {

    /** The network bindings of ApiModule.kt, under the name App loads them by. */
    val apiModule: Module = uz.i_tv.player.domain.di.apiModule

    /**
     * Sends the signed-in user's access token. A request that already names an Authorization
     * header keeps its own.
     */
    class CustomInterceptor(private val sharedPreferenceUtils: SharedPreferenceUtils) : Interceptor {
        /**
         * The token is read on every call rather than cached in a field, so tokens saved by
         * TokenAuthenticator apply to the next request at once.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val token = sharedPreferenceUtils.getAccessToken()
            // With no stored token the request goes out anonymous. A request that already names an
            // Authorization header is left alone, so a header set by the caller, or a request
            // rebuilt with "Bearer <token>", is never overwritten.
            if (token.isNullOrEmpty() || request.header("Authorization") != null) {
                return chain.proceed(request)
            }
            // OkHttp requests are immutable, so newBuilder yields a copy. header() replaces any
            // existing value of that name rather than adding a second one.
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        }
    }

    /**
     * Sends what the server needs to know about this client: interface language, device id,
     * platform and whether the current profile is a kids profile.
     */
    class NewInterceptor(private val sharedPreferenceUtils: SharedPreferenceUtils) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // Each nullable preference only adds its header when present, so a missing language,
            // device id or platform means the header is omitted, not sent empty.
            sharedPreferenceUtils.getLanguage()?.let { builder.header("Language", it) }
            sharedPreferenceUtils.getDevice()?.let { builder.header("Device-Id", it) }
            sharedPreferenceUtils.getIPlatform()?.let { builder.header("Platform", it) }
            // Unlike the others this header is always sent, as the literal "true" or "false" from
            // the Boolean.
            builder.header("Kids-Mode", sharedPreferenceUtils.isKidsMode().toString())
            return chain.proceed(builder.build())
        }
    }

    /**
     * On a 401 it refreshes the tokens once with the stored refresh token, saves them and retries
     * the request with the new access token. NewAuthApi is resolved lazily: it is built on the
     * client that holds this authenticator.
     */
    class TokenAuthenticator(
        private val sharedPreferenceUtils: SharedPreferenceUtils,
        private val newAuthApi: Lazy<NewAuthApi>,
        context: Context
    ) : Authenticator {
        /**
         * Returning null tells OkHttp to stop and hand the 401 response to the caller. A returned
         * request is sent as a follow-up, and OkHttp sets that follow-up's priorResponse, which
         * the first check below reads.
         */
        override fun authenticate(route: Route?, response: Response): Request? {
            // A retry that fails again, or a failed refresh call itself, ends here.
            if (response.priorResponse != null ||
                response.request.url.encodedPath.endsWith("user/device/refresh-token")
            ) return null
            // The header this request actually carried, used below to tell whether its token is
            // still the stored one. For example, a request sent with "Bearer A" while the store
            // already holds B is retried with B, with no refresh call.
            val sent = response.request.header("Authorization")
            // Locking on the authenticator instance makes concurrent 401s queue up, so one expired
            // token causes one refresh. The requests that waited take the early return with the
            // token the first one saved.
            val token = synchronized(this) {
                val current = sharedPreferenceUtils.getAccessToken()
                // Another request may have refreshed the tokens while this one was waiting.
                if (!current.isNullOrEmpty() && sent != "Bearer $current") return@synchronized current
                val refreshToken = sharedPreferenceUtils.getRefreshToken()
                // A return from inside the inline synchronized block exits authenticate itself and
                // releases the lock. Without a refresh token there is nothing to refresh with and
                // the 401 stands.
                if (refreshToken.isNullOrEmpty()) return null
                // runBlocking suspends nothing: it blocks the OkHttp thread handling this response
                // until the refresh call returns. A missing body or missing data gives up with
                // null. An exception thrown by the call propagates out of authenticate.
                val tokens = runBlocking {
                    newAuthApi.value.refreshToken(
                        headers = emptyMap(),
                        refreshToken = refreshToken,
                        firebaseToken = sharedPreferenceUtils.getFcmToken() ?: ""
                    )
                }.body()?.data ?: return null
                // The save happens before the null check on the access token, so the stored values
                // are replaced by whatever the server returned in data.
                sharedPreferenceUtils.saveTokens(
                    accessToken = tokens.accessToken,
                    refreshToken = tokens.refreshToken,
                    expireAt = tokens.expireAt,
                    accountNumber = tokens.accountNumber
                )
                // This value becomes the result of the synchronized block. A refresh response
                // without an access token ends with null, and the 401 stands.
                tokens.accessToken ?: return null
            }
            // Built from the failed request, so method, URL, body and other headers are kept and
            // only Authorization is replaced.
            return response.request.newBuilder().header("Authorization", "Bearer $token").build()
        }
    }

    /**
     * Every binding is a factory, so each resolution constructs a new instance and no repository
     * state is shared between callers. Each get() resolves one constructor argument by its
     * parameter type. A type bound in no loaded module fails when that binding is first resolved,
     * not when the module loads. The params argument is declared in most blocks but read in none.
     */
    val repositoryModule = module {
        // Two constructor arguments, each resolved by its own parameter type, so their order must
        // match the constructor's signature.
        factory<UserInfoRepository> { params ->
            UserInfoRepository(
                get(), get()
            )
        }
        // Four dependencies are resolved in constructor order. Adding or reordering parameters of
        // HomeRepository needs this call kept in step only where types repeat. Otherwise Kotlin's
        // type inference picks the right binding for each position.
        factory<HomeRepository> {
            HomeRepository(get(), get(), get(), get())
        }
        factory<NewAuthRepository> { params ->
            NewAuthRepository(
                get()
            )
        }
        factory<SignInRepository> { params ->
            SignInRepository(get())
        }
        factory<SignUpRepository> { params ->
            SignUpRepository(
                get()
            )
        }
        factory<ConfirmEmailRepository> { params ->
            ConfirmEmailRepository(
                get()
            )
        }
        factory<NotificationsRepository> { params ->
            NotificationsRepository(
                get()
            )
        }
        factory<ChannelsRepository> { params ->
            ChannelsRepository(get())
        }
        factory<CatalogueRepository> { params ->
            CatalogueRepository(
                get()
            )
        }
        // Two dependencies, resolved by type like the rest.
        factory<SubscribeRepository> { params ->
            SubscribeRepository(get(), get())
        }
        factory<PaymentsRepository> { params ->
            PaymentsRepository(get())
        }
        factory<CouponsRepository> { params ->
            CouponsRepository(get())
        }
        // Data sources are registered as factories next to the repositories, so each consumer
        // receives a fresh instance.
        factory<CouponsDataSource> { params ->
            CouponsDataSource(get())
        }
        // Three arguments, each must have a binding of the matching type in a loaded module.
        factory<DetailsRepository> { params ->
            DetailsRepository(get(), get(), get())
        }
        factory<SearchRepo> { params ->
            SearchRepo(
                get()
            )
        }
        factory<SeriesRepository> { params ->
            SeriesRepository(get())
        }
        factory<ActorDetailsRepository> { params ->
            ActorDetailsRepository(get())
        }
        factory<PersonMoviesDataSource> { params ->
            PersonMoviesDataSource(get())
        }
        factory<CategoriesRepository> { params ->
            CategoriesRepository(get())
        }
        factory<SupportsRepository> { params ->
            SupportsRepository(get())
        }
        factory<SearchByModuleDataSource> { params ->
            SearchByModuleDataSource(get())
        }
        factory<SearchAllDataSource> { params ->
            SearchAllDataSource(get())
        }
        factory<BuyMovieRepository> { params ->
            BuyMovieRepository(get())
        }
        factory<RadioRepository> { params ->
            RadioRepository(get())
        }
        factory<MoviePlayerRepository> { params ->
            MoviePlayerRepository(get())
        }
        factory<SerialPlayerRepository> { params ->
            SerialPlayerRepository(get())
        }
        factory<TVPlayerRepository> { params ->
            TVPlayerRepository(
                get()
            )
        }
        factory<LiveStreamRepository> { params ->
            LiveStreamRepository(get())
        }
        factory<ActiveSessionsRepository> { params ->
            ActiveSessionsRepository(get())
        }
        factory<ReportPlayerRepository> { params ->
            ReportPlayerRepository(get())
        }
        // Bound by its concrete class, so consumers must request ContentDataSource itself, not a
        // supertype.
        factory<ContentDataSource> { params ->
            ContentDataSource(get())
        }
        factory<LibraryRepository> { params ->
            LibraryRepository(get())
        }
        factory<HomeContentDataSource> { params ->
            HomeContentDataSource(get())
        }
        factory<LikedMoviesDataSource> { params ->
            LikedMoviesDataSource(get())
        }
        factory<HistoryMoviesDataSource> { params ->
            HistoryMoviesDataSource(get())
        }
        factory<PurchasedMoviesDataSource> { params ->
            PurchasedMoviesDataSource(get())
        }
        factory<ViewedMoviesDataSource> { params ->
            ViewedMoviesDataSource(get())
        }
        factory<NotificationsDataSource> { params ->
            NotificationsDataSource(get())
        }
        factory<SessionsDataSource> { params ->
            SessionsDataSource(get())
        }
        factory<LiveStreamsDataSource> { params ->
            LiveStreamsDataSource(get())
        }
        factory<SupportDataSource> { params ->
            SupportDataSource(get())
        }
        factory<SeriesDataSource> { params ->
            SeriesDataSource(get())
        }
        factory<ChannelDataSource> { params ->
            ChannelDataSource(get())
        }
        factory<PaymentHistoryDataSource> { params ->
            PaymentHistoryDataSource(get())
        }
        factory<ReviewDataSource> { params ->
            ReviewDataSource(get())
        }
        // The last binding. A new repository or data source is added here with one more factory
        // whose get() calls match its constructor.
        factory<MultiProfileRepository> { params ->
            MultiProfileRepository(get())
        }
    }
}
