/*
 * Builds a ReviewVM for Koin from the ReviewDataSource resolved in the scope; the incoming
 * ParametersHolder is left unread, and each call makes a new instance.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.ReviewDataSource
import uz.i_tv.player.tv.ui.content.reviews.ReviewVM

private object AppModules_viewModelModule_1_6 : Function2<Scope, ParametersHolder, ReviewVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ReviewVM(scope.get<ReviewDataSource>())
}
