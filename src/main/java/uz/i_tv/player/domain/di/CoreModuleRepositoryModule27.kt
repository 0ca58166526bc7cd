/*
 * Factory definition that gives each TVPlayerRepository consumer its own separate instance.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository

internal val CoreModuleRepositoryModule27 = module {
    factory { TVPlayerRepository(get()) }
}
