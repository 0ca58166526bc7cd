package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.tv.media.MediaResumeSessionRequestData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field 2 holds the Bundle and field 3 a SessionState read with SessionState.CREATOR. Either stays
 * null if absent.
 */
public final class MediaResumeSessionRequestDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle data = null;
        SessionState sessionState = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            // Any other field id assigns nothing. A repeated id keeps its last value. The ids must
            // match the writer's.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.M(parcel, header);
                } else {
                    sessionState = (SessionState) SafeParcelReader.q(parcel, header, SessionState.CREATOR);
                }
            } else {
                data = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.w(parcel, end);
        return new MediaResumeSessionRequestData(data, sessionState);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaResumeSessionRequestData[size];
    }
}
