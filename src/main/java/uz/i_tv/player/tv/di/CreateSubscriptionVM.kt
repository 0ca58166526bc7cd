/*
 * Builds SubscriptionVM from SubscribeRepository and MultiProfileRepository in the scope;
 * CreateHomeVM resolves the same two types, so both get whatever those definitions return.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM

object CreateSubscriptionVM : (Scope, ParametersHolder) -> SubscriptionVM {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionVM {
        return SubscriptionVM(scope.get<SubscribeRepository>(), scope.get<MultiProfileRepository>())
    }
}
