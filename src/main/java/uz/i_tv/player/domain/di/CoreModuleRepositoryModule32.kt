/*
 * LibraryRepository is created fresh on each request through this Koin factory definition.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.library.LibraryRepository

internal val CoreModuleRepositoryModule32 = module {
    factory { LibraryRepository(get()) }
}
