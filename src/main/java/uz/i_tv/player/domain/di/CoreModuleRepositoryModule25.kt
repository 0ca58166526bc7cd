/*
 * Every MoviePlayerRepository request yields a new instance, and get() supplies its constructor
 * argument.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository

internal val CoreModuleRepositoryModule25 = module {
    factory { MoviePlayerRepository(get()) }
}
