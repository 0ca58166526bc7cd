/*
 * Binder interface with a single callback that receives a zak result.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {

    void onAuthResult(final zak result);
}
