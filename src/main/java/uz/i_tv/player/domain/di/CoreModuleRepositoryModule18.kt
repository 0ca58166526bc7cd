/*
 * Registers a Koin factory, so each injection builds a new PersonMoviesDataSource.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.actors.PersonMoviesDataSource

internal val CoreModuleRepositoryModule18 = module {
    factory { PersonMoviesDataSource(get()) }
}
