/*
 * Registers, in one Koin module, singletons for the app's network stack: a preferences wrapper,
 * two interceptors, a token authenticator, the OkHttpClient, a Retrofit instance and one service
 * per API interface. Koin builds each definition once, on first request, and returns that same
 * instance to every later get(). Dependencies are matched by type, so nothing is built when the
 * module loads and the order of declarations does not matter. The preferences instance is the
 * state shared by both interceptors and the authenticator.
 */
package uz.i_tv.player.domain.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import okhttp3.OkHttpClient
import retrofit2.Retrofit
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
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

val apiModule = module {

    // Built from the application context, so Koin must have been started with androidContext(), or
    // creating this single fails the first time it is requested.
    single<SharedPreferenceUtils> { SharedPreferenceUtils(androidContext()) }

    single<CoreModule.CustomInterceptor> { CoreModule.CustomInterceptor(sharedPreferenceUtils = get()) }

    // The argument is whatever type provideRetrofit declares, resolved from this graph; declaring
    // Retrofit above OkHttpClient works because nothing is built until requested.
    single<Retrofit> { NetworkModule.provideRetrofit(get()) }

    // The three get() calls are matched to the parameter types of provideOkHttpClient.
    single<OkHttpClient> { NetworkModule.provideOkHttpClient(get(), get(), get()) }

    single<CoreModule.NewInterceptor> { CoreModule.NewInterceptor(sharedPreferenceUtils = get()) }

    // The preferences come by type; NewAuthApi is injected lazily, since it is built on the client
    // that holds this authenticator. The third argument is the application context Koin was
    // started with.
    single<CoreModule.TokenAuthenticator> { CoreModule.TokenAuthenticator(get(), inject(), androidContext()) }

    single<NewAuthApi> { NetworkModule.provideNewApi(get()) }

    // Every service below follows one pattern: a single whose one argument is resolved by its
    // provider's parameter type. A new interface needs both a provider in NetworkModule and a line
    // here, or injecting it fails at runtime.
    single<AuthApi> { NetworkModule.provideAuthApi(get()) }

    single<UserApi> { NetworkModule.provideUserApi(get()) }

    single<CardsApi> { NetworkModule.provideCardsApi(get()) }

    single<HomeApi> { NetworkModule.provideHomeApi(get()) }

    single<NotificationsApi> { NetworkModule.provideNotificationApi(get()) }

    single<ChannelsApi> { NetworkModule.provideChannelsApi(get()) }

    single<DetailsApi> { NetworkModule.provideDetailsApi(get()) }

    single<FavoriteApi> { NetworkModule.provideFavoriteApi(get()) }

    single<ReviewsApi> { NetworkModule.provideReviewApi(get()) }

    single<PaymentsApi> { NetworkModule.providePaymentsApi(get()) }

    single<CouponsApi> { NetworkModule.provideCouponsApi(get()) }

    single<SupportsApi> { NetworkModule.provideSupportsApi(get()) }

    single<SubscribesApi> { NetworkModule.provideSubscribesApi(get()) }

    single<OrdersTableApi> { NetworkModule.provideOrdersTableApi(get()) }

    single<CataloguesApi> { NetworkModule.provideCataloguesApi(get()) }

    single<SearchAPI> { NetworkModule.provideSearchApi(get()) }

    single<LibraryApi> { NetworkModule.provideLibraryApi(get()) }

    single<ForgotPasswordApi> { NetworkModule.provideForgotPasswordApi(get()) }

    single<CategoriesApi> { NetworkModule.provideCategoriesApi(get()) }

    single<LiveStreamApi> { NetworkModule.provideLiveStreamApi(get()) }

    single<SeriesApi> { NetworkModule.provideSeriesApi(get()) }

    single<BuyMovieApi> { NetworkModule.provideBuyMovieApi(get()) }

    single<RadioApi> { NetworkModule.provideRadioApi(get()) }

    single<PlayerApi> { NetworkModule.providePlayerApi(get()) }

    single<ContentApi> { NetworkModule.provideContentApi(get()) }

    single<MobileTvApi> { NetworkModule.provideMobileTvApi(get()) }

    // Like the rest, ProfileApi is created only when first injected, so an error in its provider
    // shows up then rather than at startup.
    single<ProfileApi> { NetworkModule.provideProfileApi(get()) }
}
