/*
 * Builds a SubscribeRepository from two dependencies, each resolved separately from the scope by
 * the type of its constructor position.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.SubscribeRepository

internal object SubscribeRepositoryDefinition : Function2<Scope, ParametersHolder, SubscribeRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SubscribeRepository(scope.get(), scope.get())
}
