/*
 * Registers BuyMovieRepository as a Koin factory rather than a shared singleton.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.BuyMovieRepository

internal val CoreModuleRepositoryModule23 = module {
    factory { BuyMovieRepository(get()) }
}
