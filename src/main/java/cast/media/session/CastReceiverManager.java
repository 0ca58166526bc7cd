/*
 * Wraps a k_2 receiver, its options and a caller-supplied d1_2 callback. The receiver is built
 * with a CastReceiverCallbacks bound to this manager rather than with the caller's callback.
 * notifyCallback is the static route that passes a callback id and message on to the caller's
 * callback, and sendMessage forwards to the receiver.
 */
package cast.media.session;

import android.content.Context;

import com.google.android.gms.cast.tv.CastReceiverOptions;
import com.google.android.gms.internal.cast_tv.d1_2;
import com.google.android.gms.internal.cast_tv.k3_2;

public class CastReceiverManager {

    final com.google.android.gms.internal.cast_tv.k_2 receiver;
    private final CastReceiverOptions options;
    private final d1_2 callbacks;

    public CastReceiverManager(Context context, d1_2 callbacks, CastReceiverOptions options) {
        this.callbacks = callbacks;
        this.options = options;
        this.receiver = new com.google.android.gms.internal.cast_tv.k_2(context,
                new CastReceiverCallbacks(this), options);
    }
    
    public static void notifyCallback(
            CastReceiverManager callbacks, String callbackId, String message) {
        callbacks.callbacks.c(callbackId, message);
    }

    public final com.google.android.gms.internal.cast_tv.k_2 getReceiver() {
        return receiver;
    }

    /**
     * Only the callback id, payload and callback reach the receiver's o method; the first argument
     * is not passed on.
     */
    public final void sendMessage(String message, String callbackId, String payload, k3_2 callback) {
        receiver.o(callbackId, payload, callback);
    }

    public interface Listener
    {

    }
}
