/*
 * Resolves a SerialPlayerVM view model for any ComponentCallbacks through Koin, forwarding the
 * given qualifier and parameters.
 */
package uz.i_tv.player.tv.player.serial

import android.content.ComponentCallbacks
import androidx.lifecycle.t0_2
import ce.a_2
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt

private fun ComponentCallbacks.viewModel(qualifier: a_2?, parameters: pc.a_2?): t0_2 =
    ComponentCallbackExtKt.b(this, qualifier, SerialPlayerVM::class, null, parameters, 4, null)
