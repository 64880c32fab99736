/*
 * Reads a zzu from a Parcel: int code (field 1), int subCode (2), string message (3) and long
 * timestamp (4). It loops over headers until the position reaches end. Missing fields keep 0 or
 * null, and a later duplicate overwrites an earlier one.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;

import com.google.android.gms.ads.internal.client.zzu;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = z_2.F(parcel);
        String message = null;
        int code = 0;
        int subCode = 0;
        long timestamp = 0;
        while (true) {
            int dataPosition = parcel.dataPosition();
            if (dataPosition >= end) {
                break;
            }
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast.
            char fieldId = (char) header;
            if (fieldId == 1) {
                code = z_2.x(parcel, header);
            } else if (fieldId == 2) {
                subCode = z_2.x(parcel, header);
            } else if (fieldId == 3) {
                message = z_2.f(parcel, header);
            } else if (fieldId != 4) {
                z_2.D(parcel, header);
            } else {
                timestamp = z_2.y(parcel, header);
            }
        }
        z_2.k(parcel, end);
        // Constructor order differs from field order: message, field 3, is passed last, after
        // timestamp.
        return new zzu(code, subCode, timestamp, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzu[i];
    }
}
