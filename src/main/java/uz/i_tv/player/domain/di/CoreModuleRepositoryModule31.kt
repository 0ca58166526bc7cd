/*
 * Factory registration that supplies ContentDataSource, with its single argument resolved by Koin.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.ContentDataSource

internal val CoreModuleRepositoryModule31 = module {
    factory { ContentDataSource(get()) }
}
