/*
 * Rebuilds a zze from a parcel. The loop walks the fields up to the end offset, keeps the Bundle
 * found under field id 2 and the list under id 3, and passes both to the constructor.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class BundleListDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle metadata = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            // Ids other than 2 and 3 go to M. If an id repeats, the last value read wins, and an
            // absent id leaves its local null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.M(parcel, header);
                } else {
                    list = SafeParcelReader.l(parcel, header);
                }
            } else {
                metadata = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        return new zze(metadata, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
