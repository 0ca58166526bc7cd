/*
 * Builds SessionVM from ActiveSessionsRepository and SessionsDataSource, both resolved from the
 * Koin scope when the factory runs and passed in constructor order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.ActiveSessionsRepository
import uz.i_tv.player.domain.repositories.user.SessionsDataSource
import uz.i_tv.player.tv.ui.page_profile.session.SessionVM

object CreateSessionVM : (Scope, ParametersHolder) -> SessionVM {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionVM {
        return SessionVM(scope.get<ActiveSessionsRepository>(), scope.get<SessionsDataSource>())
    }
}
