/*
 * Rebuilds a UserActionRequestData from a parcel: field 1 is a Bundle, fields 2 and 3 are Strings,
 * and other ids go to M. Fields are matched by id, not by position, so they may appear in any
 * order, and missing ones stay null.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.UserActionRequestData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserActionRequestDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle mediaSessionId = null;
        String userAction = null;
        String data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.M(parcel, header);
                    } else {
                        data = SafeParcelReader.r(parcel, header);
                    }
                } else {
                    userAction = SafeParcelReader.r(parcel, header);
                }
            } else {
                mediaSessionId = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        // The Bundle is passed as is, without the c_2 wrapping used by the edit-track creators.
        return new UserActionRequestData(mediaSessionId, userAction, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserActionRequestData[size];
    }
}
