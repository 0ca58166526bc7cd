/*
 * Each request builds a new HomeRepository, and Koin resolves all four constructor arguments by
 * type.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.home.HomeRepository

internal val CoreModuleRepositoryModule2 = module {
    factory { HomeRepository(get(), get(), get(), get()) }
}
