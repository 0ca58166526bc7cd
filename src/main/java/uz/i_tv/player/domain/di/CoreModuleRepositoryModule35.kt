/*
 * Registers HistoryMoviesDataSource as a factory, and Koin resolves its constructor argument on
 * each call.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.library.HistoryMoviesDataSource

internal val CoreModuleRepositoryModule35 = module {
    factory { HistoryMoviesDataSource(get()) }
}
