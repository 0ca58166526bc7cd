/*
 * Supplies a ReportVM to Koin, constructed from the ReportPlayerRepository that the resolving
 * scope provides; the ParametersHolder is part of the signature but is never read.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.player.ReportPlayerRepository
import uz.i_tv.player.tv.player.settings.report.ReportVM

private object AppModules_viewModelModule_1_34 : Function2<Scope, ParametersHolder, ReportVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ReportVM(scope.get<ReportPlayerRepository>())
}
