/*
 * Koin builds a new SupportsRepository on each request, resolving its dependency through get().
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.supports.SupportsRepository

internal val CoreModuleRepositoryModule20 = module {
    factory { SupportsRepository(get()) }
}
