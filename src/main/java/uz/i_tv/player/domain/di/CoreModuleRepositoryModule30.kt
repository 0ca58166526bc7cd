/*
 * Each ReportPlayerRepository injection creates a new instance, and get() resolves its dependency.
 */
package uz.i_tv.player.domain.di

import org.koin.dsl.module
import uz.i_tv.player.domain.repositories.player.ReportPlayerRepository

internal val CoreModuleRepositoryModule30 = module {
    factory { ReportPlayerRepository(get()) }
}
