/*
 * Rebuilds a zzz from a parcel holding a single Bundle under field id 2. Every other id goes to M,
 * and if id 2 never appears the constructor receives null.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.zzz;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // If id 2 appears more than once, the last Bundle read is the one kept.
            if (SafeParcelReader.x(header) != 2) {
                SafeParcelReader.M(parcel, header);
            } else {
                bundle = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        return new zzz(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
