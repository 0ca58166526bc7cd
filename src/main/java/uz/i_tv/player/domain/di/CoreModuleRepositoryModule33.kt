/*
 * Koin factory for HomeContentDataSource, whose one constructor argument comes from get().
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.home.HomeContentDataSource

internal val CoreModuleRepositoryModule33 = module {
    factory { HomeContentDataSource(get()) }
}
