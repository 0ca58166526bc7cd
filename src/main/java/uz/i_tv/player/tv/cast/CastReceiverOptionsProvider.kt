/*
 * Supplies the Cast TV receiver options, with version code 1 and a fixed status text, for building
 * the Cast receiver context.
 */
package uz.i_tv.player.tv.cast

import android.content.Context
import com.google.android.gms.cast.tv.CastReceiverOptions
import com.google.android.gms.cast.tv.ReceiverOptionsProvider

class CastReceiverOptionsProvider : ReceiverOptionsProvider {
    override fun getOptions(context: Context): CastReceiverOptions {
        return CastReceiverOptions.Builder(context)
            .setVersionCode(1)
            .setStatusText("Example Player")
            .build()
    }
}
