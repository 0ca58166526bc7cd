/*
 * Creates a PlayerViewModel with no dependencies; neither the scope nor the parameters are used,
 * so every call simply returns a new instance.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.tv.player.PlayerViewModel

private object AppModules_viewModelModule_1_31 : Function2<Scope, ParametersHolder, PlayerViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PlayerViewModel()
}
