/*
 * Koin builds LiveStreamRepository on demand and resolves its constructor argument by inferred
 * type.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository

internal val CoreModuleRepositoryModule28 = module {
    factory { LiveStreamRepository(get()) }
}
