/*
 * Rebuilds an EditTracksInfoData from a parcel by matching fields 2 to 7 by id, in whatever order
 * they appear: a Bundle, a long array of track ids, a String, a TextTrackStyle and two Booleans.
 * Ids outside 2 to 7 go to M. The Bundle is wrapped in c_2, and all six values go to the
 * constructor, with null for any field that was absent.
 */
package cast.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.tv.media.EditTracksInfoData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EditTracksInfoDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        Bundle mediaSessionId = null;
        long[] enableTracksIds = null;
        String textTrackStylePayload = null;
        TextTrackStyle textTrackStyle = null;
        // Boolean rather than boolean, so a missing field 6 or 7 reaches the constructor as null
        // instead of false.
        Boolean autoplay = null;
        Boolean setFullScreen = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            switch (SafeParcelReader.x(header)) {
                case 2:
                    mediaSessionId = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    enableTracksIds = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    textTrackStylePayload = SafeParcelReader.r(parcel, header);
                    break;
                case 5:
                    // Field 5 is a nested parcelable, so the TextTrackStyle CREATOR is handed to q
                    // and the result is cast back.
                    textTrackStyle = (TextTrackStyle) SafeParcelReader.q(parcel, header, TextTrackStyle.CREATOR);
                    break;
                case 6:
                    autoplay = SafeParcelReader.z(parcel, header);
                    break;
                case 7:
                    setFullScreen = SafeParcelReader.z(parcel, header);
                    break;
                default:
                    SafeParcelReader.M(parcel, header);
                    break;
            }
        }
        SafeParcelReader.w(parcel, end);
        return new EditTracksInfoData(new com.google.android.gms.cast.tv.media.c_2(mediaSessionId), enableTracksIds, textTrackStylePayload, textTrackStyle, autoplay, setFullScreen);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditTracksInfoData[size];
    }
}
