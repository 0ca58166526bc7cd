/*
 * Produces a MultiProfileVM for Koin by resolving MultiProfileRepository from the given scope;
 * parameters are not read, so callers cannot supply the repository through them.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM

private object AppModules_viewModelModule_1_30 : Function2<Scope, ParametersHolder, MultiProfileVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MultiProfileVM(scope.get<MultiProfileRepository>())
}
