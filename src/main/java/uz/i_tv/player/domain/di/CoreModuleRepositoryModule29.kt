/*
 * Registers ActiveSessionsRepository as a factory, so instances are not shared between consumers.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.ActiveSessionsRepository

internal val CoreModuleRepositoryModule29 = module {
    factory { ActiveSessionsRepository(get()) }
}
