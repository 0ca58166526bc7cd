/*
 * Koin definition that builds a BaseVM with no dependencies, so nothing else must be registered.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.BaseVM

object CreateBaseVM : (Scope, ParametersHolder) -> BaseVM {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseVM {
        return BaseVM()
    }
}
