/*
 * Rebuilds a zzo from a parcel: field 1 is a list and field 2 a long, and other ids go to M. Field
 * numbering here starts at 1, not 2.
 */
package cast.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.zzo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TimedListDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        // A missing field 2 leaves the long at 0, while a missing field 1 leaves the list null.
        long timestamp = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.M(parcel, header);
                } else {
                    timestamp = SafeParcelReader.I(parcel, header);
                }
            } else {
                list = SafeParcelReader.l(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        // The constructor takes the list first and then the long, matching field order.
        return new zzo(list, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
