/*
 * Registers the app's screen and player view models with Koin so they can be injected by type.
 * Each entry is a factory that builds a fresh instance on every request, using the class's
 * constructor reference. Koin resolves each constructor parameter with get() when the instance is
 * requested, so the module only lists the view models, and their dependencies must come from other
 * loaded definitions. Nothing here is shared between requests or held in state.
 */
package uz.i_tv.player.tv.di

import org.koin.core.module.dsl.new
import org.koin.dsl.module
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.tv.player.channels.ChannelsPlayerVM
import uz.i_tv.player.tv.player.live_stream.LiveStreamPlayerVM
import uz.i_tv.player.tv.player.movie.MoviePlayerVM
import uz.i_tv.player.tv.player.PlayerViewModel
import uz.i_tv.player.tv.player.serial.SerialPlayerVM
import uz.i_tv.player.tv.player.settings.report.ReportVM
import uz.i_tv.player.tv.ui.auth.SignInTvVM
import uz.i_tv.player.tv.ui.auth.SignUpVM
import uz.i_tv.player.tv.ui.content.MovieDetailsVM
import uz.i_tv.player.tv.ui.content.actor_details.ActorDetailsVM
import uz.i_tv.player.tv.ui.content.buy_movie.BuyMovieVM
import uz.i_tv.player.tv.ui.content.reviews.ReviewVM
import uz.i_tv.player.tv.ui.content.series.SeriesVM
import uz.i_tv.player.tv.ui.credentials.CredentialsVM
import uz.i_tv.player.tv.ui.new_auth.AuthVM
import uz.i_tv.player.tv.ui.page_catalogue.CatalogueVM
import uz.i_tv.player.tv.ui.page_catalogue.live.LiveViewModel
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadioVM
import uz.i_tv.player.tv.ui.page_home.HomeVM
import uz.i_tv.player.tv.ui.page_library.LibraryVM
import uz.i_tv.player.tv.ui.page_library.history.HistoryVM
import uz.i_tv.player.tv.ui.page_notification.NotificationVM
import uz.i_tv.player.tv.ui.page_profile.ProfileVM
import uz.i_tv.player.tv.ui.page_profile.faq.SupportVM
import uz.i_tv.player.tv.ui.page_profile.payment.EnterPaySumDialogVM
import uz.i_tv.player.tv.ui.page_profile.payment.PaySystemViewModel
import uz.i_tv.player.tv.ui.page_profile.payment_history.PaymentHistoryVM
import uz.i_tv.player.tv.ui.page_profile.promocode.PromoCodeVM
import uz.i_tv.player.tv.ui.page_profile.session.SessionVM
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM
import uz.i_tv.player.tv.ui.page_search.SearchVM
import uz.i_tv.player.tv.ui.page_settings.SettingsVM
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM
import uz.i_tv.player.tv.ui.page_tv.TVChannelVM
import uz.i_tv.player.tv.ui.video_club.VideoClubVM

/**
 * A singleton holder, so the module value is built once and can be passed to startKoin or
 * loadKoinModules by reference.
 */
object AppModules {

    /**
     * Lookups happen lazily at get time, so the order of the entries below does not affect
     * resolution. A missing dependency only surfaces as a Koin resolution exception when that view
     * model is first requested.
     */
    val appModule = module {
        // new(::X) infers the definition type from the constructor's return type, so each entry is
        // keyed by its exact class only. Requesting BaseVM yields this plain instance, not any
        // other class in the list.
        factory { new(::BaseVM) }
        factory { new(::SignInTvVM) }
        factory { new(::SignUpVM) }
        factory { new(::LiveViewModel) }
        factory { new(::MovieDetailsVM) }
        factory { new(::ReviewVM) }
        factory { new(::SeriesVM) }
        factory { new(::VideoClubVM) }
        factory { new(::BuyMovieVM) }
        factory { new(::HomeVM) }
        factory { new(::ActorDetailsVM) }
        factory { new(::SearchVM) }
        factory { new(::SubscriptionVM) }
        factory { new(::CatalogueVM) }
        factory { new(::TVChannelVM) }
        factory { new(::RadioVM) }
        factory { new(::ProfileVM) }
        factory { new(::SessionVM) }
        factory { new(::PaySystemViewModel) }
        factory { new(::PromoCodeVM) }
        factory { new(::EnterPaySumDialogVM) }
        factory { new(::PaymentHistoryVM) }
        factory { new(::NotificationVM) }
        factory { new(::SupportVM) }
        factory { new(::LibraryVM) }
        factory { new(::HistoryVM) }
        factory { new(::SettingsVM) }
        factory { new(::CredentialsVM) }
        factory { new(::AuthVM) }
        factory { new(::MultiProfileVM) }
        // The player view models are factories too, so two players that inject the same type each
        // get their own instance and their own playback state.
        factory { new(::PlayerViewModel) }
        factory { new(::MoviePlayerVM) }
        factory { new(::SerialPlayerVM) }
        factory { new(::ReportVM) }
        factory { new(::ChannelsPlayerVM) }
        factory { new(::LiveStreamPlayerVM) }
    }
}
