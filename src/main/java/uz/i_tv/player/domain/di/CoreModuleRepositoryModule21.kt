/*
 * Each injection of SearchByModuleDataSource gets a new instance from this factory.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.search.SearchByModuleDataSource

internal val CoreModuleRepositoryModule21 = module {
    factory { SearchByModuleDataSource(get()) }
}
