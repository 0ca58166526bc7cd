/*
 * Builds a VideoClubVM for Koin from a CategoriesRepository and a ContentDataSource, both looked
 * up by type in the resolving scope and passed by position; request parameters are unused.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.CategoriesRepository
import uz.i_tv.player.domain.repositories.ContentDataSource
import uz.i_tv.player.tv.ui.video_club.VideoClubVM

private object AppModules_viewModelModule_1_8 : Function2<Scope, ParametersHolder, VideoClubVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VideoClubVM(scope.get<CategoriesRepository>(), scope.get<ContentDataSource>())
}
