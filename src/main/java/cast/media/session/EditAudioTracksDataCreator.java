/*
 * Rebuilds an EditAudioTracksData from a parcel. Field 2 is read as a Bundle, field 3 as a String
 * and field 4 as a Boolean, and any other id goes to M. After the end check, the Bundle is wrapped
 * in c_2 before the constructor call.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.tv.media.EditAudioTracksData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EditAudioTracksDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle mediaSessionId = null;
        String language = null;
        // Boxed so that a parcel without field 4 passes null on, which stays distinct from false.
        Boolean enabled = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.x(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.M(parcel, header);
                    } else {
                        enabled = SafeParcelReader.z(parcel, header);
                    }
                } else {
                    language = SafeParcelReader.r(parcel, header);
                }
            } else {
                mediaSessionId = SafeParcelReader.f(parcel, header);
            }
        }
        // Runs only after the loop has consumed every field up to end.
        SafeParcelReader.w(parcel, end);
        return new EditAudioTracksData(new com.google.android.gms.cast.tv.media.c_2(mediaSessionId), language, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditAudioTracksData[size];
    }
}
