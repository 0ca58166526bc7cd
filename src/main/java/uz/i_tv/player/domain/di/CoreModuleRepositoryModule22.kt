/*
 * Factory that yields a fresh SearchAllDataSource, with its dependency looked up by type in Koin.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.search.SearchAllDataSource

internal val CoreModuleRepositoryModule22 = module {
    factory { SearchAllDataSource(get()) }
}
