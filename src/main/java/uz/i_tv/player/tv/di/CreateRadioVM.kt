/*
 * Koin definition that builds a RadioVM around the RadioRepository resolved from the calling
 * scope.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.RadioRepository
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadioVM

object CreateRadioVM : (Scope, ParametersHolder) -> RadioVM {
    override fun invoke(scope: Scope, params: ParametersHolder): RadioVM {
        return RadioVM(scope.get<RadioRepository>())
    }
}
