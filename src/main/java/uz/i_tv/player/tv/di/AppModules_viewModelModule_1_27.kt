/*
 * Creates a SettingsVM for Koin from the HomeRepository found in the resolving scope, ignoring any
 * parameters supplied with the request.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.tv.ui.page_settings.SettingsVM

private object AppModules_viewModelModule_1_27 : Function2<Scope, ParametersHolder, SettingsVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SettingsVM(scope.get<HomeRepository>())
}
