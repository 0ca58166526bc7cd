package uz.i_tv.player.tv.cast

import android.content.Context
import com.google.android.gms.cast.tv.CastReceiverOptions

class CastReceiverOptionsProvider : z6.b_2 {
    /**
     * Builds new options from the given context on every call.
     */
    override fun a(context: Context): CastReceiverOptions {
        return CastReceiverOptions.Builder(context)
            .c(1)
            .b("Example Player")
            .build()
    }
}
