/*
 * Builds PromoCodeVM from the coupons repository and the coupons data source, resolved by type
 * from the Koin scope and passed in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.user.CouponsDataSource
import uz.i_tv.player.domain.repositories.user.CouponsRepository
import uz.i_tv.player.tv.ui.page_profile.promocode.PromoCodeVM

object CreatePromoCodeVM : (Scope, ParametersHolder) -> PromoCodeVM {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeVM {
        return PromoCodeVM(scope.get<CouponsRepository>(), scope.get<CouponsDataSource>())
    }
}
