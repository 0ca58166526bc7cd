/*
 * Builds a UserInfoRepository from two dependencies, each resolved separately from the scope by
 * the type of its constructor position.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

internal object UserInfoRepositoryDefinition : Function2<Scope, ParametersHolder, UserInfoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UserInfoRepository(scope.get(), scope.get())
}
