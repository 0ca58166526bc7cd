/*
 * Koin creates a new RadioRepository on every resolution and injects its single dependency.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.RadioRepository

internal val CoreModuleRepositoryModule24 = module {
    factory { RadioRepository(get()) }
}
