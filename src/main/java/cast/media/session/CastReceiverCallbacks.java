/*
 * Adapter that CastReceiverManager hands to its k_2 receiver, keeping a back-reference to that
 * manager in a public field.
 */
package cast.media.session;

import com.google.android.gms.internal.cast_tv.d1_2;

public final class CastReceiverCallbacks implements d1_2 {
    public final CastReceiverManager manager;
    
    public CastReceiverCallbacks(CastReceiverManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c(String callbackId, String message) {
        throw null;
    }
}
