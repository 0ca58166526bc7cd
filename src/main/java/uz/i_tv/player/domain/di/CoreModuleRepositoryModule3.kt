/*
 * Koin factory that produces a new NewAuthRepository, with its dependency resolved by get().
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository

internal val CoreModuleRepositoryModule3 = module {
    factory { NewAuthRepository(get()) }
}
