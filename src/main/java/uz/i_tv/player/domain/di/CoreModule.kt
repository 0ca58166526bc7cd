package uz.i_tv.player.domain.di

import org.koin.dsl.module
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

/**
 * Holds the repository and data source bindings. Constructor arguments whose types are not bound
 * in this block must come from other modules loaded together with it.
 */
object CoreModule {

    /**
     * Every binding here is a factory, so each injection builds a new instance and nothing from
     * this module is shared between callers. Any state a repository or data source keeps lives
     * only as long as the object that received it.
     */
    val repositoryModule = module {
        // Each get() fills one constructor argument, matched by that parameter's type. A type with
        // no definition in any loaded module fails only when this factory is first resolved, not
        // when the module is loaded.
        factory<UserInfoRepository> { params ->
            UserInfoRepository(
                get(), get(), get()
            )
        }
        factory<HomeRepository> {
            HomeRepository(get(), get())
        }
        factory<NewAuthRepository> { params ->
            NewAuthRepository(
                get(), get(), get()
            )
        }
        factory<SignInRepository> { params ->
            SignInRepository(get(), get())
        }
        factory<SignUpRepository> { params ->
            SignUpRepository(
                get(), get(), get()
            )
        }
        factory<ConfirmEmailRepository> { params ->
            ConfirmEmailRepository(
                get()
            )
        }
        factory<NotificationsRepository> { params ->
            NotificationsRepository(
                get(), get()
            )
        }
        factory<ChannelsRepository> { params ->
            ChannelsRepository(get())
        }
        factory<CatalogueRepository> { params ->
            CatalogueRepository(
                get(),
                get(),
                get()
            )
        }
        factory<SubscribeRepository> { params ->
            SubscribeRepository(get())
        }
        factory<PaymentsRepository> { params ->
            PaymentsRepository(get())
        }
        // Declared ahead of the CouponsDataSource factory it needs. Koin resolves get() only when
        // an instance is requested, so the order of definitions inside this block has no effect.
        // The explicit type argument pins the lookup to CouponsDataSource instead of leaving it to
        // inference.
        factory<CouponsRepository> { params ->
            CouponsRepository(get<CouponsDataSource>())
        }
        // Because this is a factory, every CouponsRepository receives its own CouponsDataSource
        // rather than a copy shared with other holders.
        factory<CouponsDataSource> { params ->
            CouponsDataSource(get())
        }
        factory<DetailsRepository> { params ->
            DetailsRepository(get(), get())
        }
        // The number of get() calls must match the constructor's arity, which the compiler checks.
        // Reordering parameters of different types needs no change here, because each call is
        // matched by type rather than by position.
        factory<SearchRepo> { params ->
            SearchRepo(
                get(),
                get(),
                get(),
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
            MoviePlayerRepository(get(), get())
        }
        factory<SerialPlayerRepository> { params ->
            SerialPlayerRepository(get(), get())
        }
        factory<TVPlayerRepository> { params ->
            TVPlayerRepository(
                get(), get(), get()
            )
        }
        factory<LiveStreamRepository> { params ->
            LiveStreamRepository(get(), get())
        }
        factory<ActiveSessionsRepository> { params ->
            ActiveSessionsRepository(get())
        }
        factory<ReportPlayerRepository> { params ->
            ReportPlayerRepository(get())
        }
        factory<ContentDataSource> { params ->
            ContentDataSource(get())
        }
        factory<LibraryRepository> { params ->
            LibraryRepository(get(), get())
        }
        // Data sources are bound in the same module as the repositories. A repository that takes
        // one of them gets a fresh instance on every resolution, just like callers that inject the
        // data source directly.
        factory<HomeContentDataSource> { params ->
            HomeContentDataSource(get(), get())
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
            NotificationsDataSource(get(), get())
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
        factory<MultiProfileRepository> { params ->
            MultiProfileRepository(get())
        }
    }
}
