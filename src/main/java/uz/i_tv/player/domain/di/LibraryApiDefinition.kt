/*
 * Resolves LibraryApi for Koin; the one dependency NetworkModule.provideLibraryApi takes is
 * fetched from the scope, and resolution fails if it is unbound.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.LibraryApi

internal object LibraryApiDefinition : (Scope, ParametersHolder) -> LibraryApi {

    override fun invoke(scope: Scope, params: ParametersHolder): LibraryApi {
        return NetworkModule.provideLibraryApi(
            scope.get()
        )
    }
}
