/*
 * Rebuilds one of two parcelable types from a Parcel, picked by the type fixed at construction.
 * Type 0 gives a zzc made from two string fields, and any other value gives a zzam holding one
 * Bundle. Both branches read field headers in a loop until the parcel position reaches end.
 * newArray uses the same split, so array and element types always agree.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.measurement.internal.zzam;

public final class AdInfoOrConsentParcelCreator implements Parcelable.Creator {
    /**
     * Set once. The value 0 selects zzc, and every other value, including negatives, selects zzam.
     */
    public final int type;

    public AdInfoOrConsentParcelCreator(int type) {
        this.type = type;
    }

    // Type 0 reads a zzc, any other type reads a zzam.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        if (this.type != 0) {
            int end = z_2.F(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header as the field id, so header
                // 0x00020001 selects field 1. If field 1 appears twice, the later Bundle replaces
                // the earlier one, and if it never appears, zzam gets null.
                if ((char) header != 1) {
                    z_2.D(parcel, header);
                } else {
                    bundle = z_2.b(parcel, header);
                }
            }
            z_2.k(parcel, end);
            return new zzam(bundle);
        }
        int end = z_2.F(parcel);
        String second = null;
        String first = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            // Field 1 becomes the first zzc argument and field 2 the second; an absent field
            // leaves null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    z_2.D(parcel, header);
                } else {
                    second = z_2.f(parcel, header);
                }
            } else {
                first = z_2.f(parcel, header);
            }
        }
        z_2.k(parcel, end);
        return new zzc(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zzc[i];
            default:
                return new zzam[i];
        }
    }
}
