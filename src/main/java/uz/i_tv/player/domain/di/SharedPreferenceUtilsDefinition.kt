/*
 * Creates SharedPreferenceUtils for Koin around the Android Context registered with the container.
 */
package uz.i_tv.player.domain.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

internal object SharedPreferenceUtilsDefinition : (Scope, ParametersHolder) -> SharedPreferenceUtils {

    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferenceUtils {

        // androidContext() throws if Koin was started without an Android context.
        return SharedPreferenceUtils(scope.androidContext())
    }
}
