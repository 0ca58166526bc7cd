/*
 * Receives sign-in callback transactions for the interface descriptor passed to ParcelStub and
 * forwards one of them to the abstract onAuthResult, which subclasses must supply.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

import binder.ParcelStub;
import binder.ParcelUtils;

public abstract class SignInCallbacksStub extends ParcelStub implements SignInCallbacks {
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  // Only code 8 is passed on; the other known codes just consume their arguments.
  @Override
  protected final boolean dispatchTransaction(final int i, final Parcel parcel, final Parcel parcel2, final int n) {
    // Codes 3, 4, 6, 7, 8 and 9 are handled; any other code returns false without touching the
    // reply parcel.
    switch (i) {
      case 3: {
        final ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readParcelable(parcel, ConnectionResult.CREATOR);
        final zaa authData = (zaa) ParcelUtils.readParcelable(parcel, zaa.CREATOR);
        break;
      }
      case 4: {
        final Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        break;
      }
      case 6: {
        final Status status2 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        break;
      }
      case 7: {
        final Status status3 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
        break;
      }
      case 8: {
        // The parcelable is read with zak.CREATOR and cast, then handed straight to the subclass.
        this.onAuthResult((zak) ParcelUtils.readParcelable(parcel, zak.CREATOR));
        break;
      }
      case 9: {
        final com.google.android.gms.signin.internal.zag zag = (com.google.android.gms.signin.internal.zag) ParcelUtils.readParcelable(parcel, com.google.android.gms.signin.internal.zag.CREATOR);
        break;
      }
      default: {
        return false;
      }
    }
    // Each handled code writes the no-exception reply header before returning true, so the caller
    // sees a successful reply even for codes whose arguments go unused.
    parcel2.writeNoException();
    return true;
  }
}
