/*
 * Rebuilds a FetchItemsRequestData from a parcel. Field 2 is a Bundle, field 3 an int, and fields
 * 4 and 5 are nullable Integers; other ids go to M.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.FetchItemsRequestData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FetchItemsRequestDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle mediaSessionId = null;
        Integer limit = null;
        Integer nextPageKey = null;
        // A plain int, so a parcel without field 3 yields 0, while missing fields 4 and 5 stay
        // null.
        int jumpAmount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.M(parcel, header);
                        } else {
                            nextPageKey = SafeParcelReader.H(parcel, header);
                        }
                    } else {
                        limit = SafeParcelReader.H(parcel, header);
                    }
                } else {
                    jumpAmount = SafeParcelReader.G(parcel, header);
                }
            } else {
                mediaSessionId = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        // Argument order differs from field order: the field-3 int comes second, followed by field
        // 4 as limit and then field 5 as nextPageKey.
        return new FetchItemsRequestData(mediaSessionId, jumpAmount, limit, nextPageKey);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FetchItemsRequestData[size];
    }
}
