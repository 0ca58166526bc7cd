/*
 * Gathers the view-model builders into one Koin module, reached through getViewModelModule. Each
 * entry passes a function object from this package as its definition, and Koin calls that object's
 * invoke to build the view model.
 */
package uz.i_tv.player.tv.di

import org.koin.dsl.module

object AppModules {
    private val viewModelModule = module {
        // A factory, not single, so Koin runs the definition on every request and each screen gets
        // its own new view model.
        factory(definition = CreateBaseVM)
        factory(definition = CreateSignInTvVM)
        factory(definition = CreateHomeVM)
        factory(definition = CreateActorDetailsVM)
        factory(definition = CreateSearchVM)
        factory(definition = CreateSubscriptionVM)
        factory(definition = CreateCatalogueVM)
        factory(definition = CreateTVChannelVM)
        factory(definition = CreateRadioVM)
        factory(definition = CreateProfileVM)
        factory(definition = CreateSessionVM)
        factory(definition = CreatePaySystemViewModel)
        factory(definition = CreatePromoCodeVM)
        factory(definition = CreateEnterPaySumDialogVM)
        factory(definition = CreatePaymentHistoryVM)
        factory(definition = CreateNotificationVM)
        factory(definition = CreateSupportVM)
        factory(definition = CreateLibraryVM)
    }
    private val viewModule = module { }
    /**
     * Returns the same module instance on every call, since it is built once with the object.
     */
    fun getViewModelModule() = viewModelModule
}
