package uz.i_tv.player.tv.di

import org.koin.core.module.Module

/**
 * The module argument is accepted but never touched by this function.
 */
private object AppModules_viewModule_1 : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The view module declares no definitions.
    }
}
