/*
 * SerialPlayerRepository is rebuilt on each injection, and a missing dependency definition fails
 * at that point.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.player.SerialPlayerRepository

internal val CoreModuleRepositoryModule26 = module {
    factory { SerialPlayerRepository(get()) }
}
