/*
 * Every resolution of LikedMoviesDataSource builds a new one, with its dependency injected by
 * type.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.library.LikedMoviesDataSource

internal val CoreModuleRepositoryModule34 = module {
    factory { LikedMoviesDataSource(get()) }
}
