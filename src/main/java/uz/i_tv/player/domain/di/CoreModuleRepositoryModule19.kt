/*
 * Koin factory that creates a fresh CategoriesRepository, with its argument resolved by type.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.CategoriesRepository

internal val CoreModuleRepositoryModule19 = module {
    factory { CategoriesRepository(get()) }
}
