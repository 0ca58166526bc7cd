/*
 * Rebuilds a zag from a parcel: it reads entries while the parcel position is below the bound from
 * SafeParcelReader.N, keeps a list and a string, and passes both to the zag constructor.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int n = SafeParcelReader.N(parcel);
    ArrayList list = null;
    String string = null;
    while (parcel.dataPosition() < n) {
      final int header = SafeParcelReader.E(parcel);
      // Result 1 fills the list and 2 the string, and any other result goes to M; an entry that
      // never appears leaves its variable null for the constructor.
      switch (SafeParcelReader.x(header)) {
        case 1: {
          list = SafeParcelReader.t(parcel, header);
          continue;
        }
        case 2: {
          string = SafeParcelReader.r(parcel, header);
          continue;
        }
        default: {
          SafeParcelReader.M(parcel, header);
          continue;
        }
      }
    }
    SafeParcelReader.w(parcel, n);
    return new com.google.android.gms.signin.internal.zag(list, string);
  }

  @Override
  public final Object[] newArray(final int n) {
    return new com.google.android.gms.signin.internal.zag[n];
  }
}
