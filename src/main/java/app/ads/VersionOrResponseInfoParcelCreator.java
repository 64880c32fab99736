/*
 * Parcelable creator that rebuilds one of two types depending on kind: 0 reads a zzfb from two
 * ints and a string, and any other value reads a zzw from a string, a long, a zze error, a Bundle
 * and four more strings. Both branches read header ints up to an end position, pick the field by
 * id, leave absent fields at their defaults and pass unknown ids to z_2.D, so the order of fields
 * in the parcel does not matter.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.client.zzw;

public final class VersionOrResponseInfoParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; 0 selects zzfb and every other value selects zzw in both
     * createFromParcel and newArray.
     */
    public final int kind;

    public VersionOrResponseInfoParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // end marks where this object's data stops, and the loop reads fields until
                // dataPosition reaches it.
                int end = z_2.F(parcel);
                int second = 0;
                int first = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so a header of
                    // 0x00040002 selects field 2 and sets second.
                    char fieldId = (char) header;
                    
                    if (fieldId == 1) {
                        first = z_2.x(parcel, header);
                    } else if (fieldId == 2) {
                        second = z_2.x(parcel, header);
                    } else if (fieldId != 3) {
                        z_2.D(parcel, header);
                    } else {
                        text = z_2.f(parcel, header);
                    }
                }
                // Both branches call z_2.k with their end position once the loop has consumed all
                // fields.
                z_2.k(parcel, end);
                return new zzfb(first, second, text);

            default:
                int end2 = z_2.F(parcel);

                // Every field starts at 0 or null and keeps that value if its id never appears.
                long latencyMillis = 0;

                String adapterClassName = null;
                zze adError = null;
                Bundle credentials = null;
                String adSourceName = null;
                String adSourceId = null;
                String adSourceInstanceName = null;
                String adSourceInstanceId = null;

                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    // Same low-16-bit field id as in kind 0; if an id appears twice, the later
                    // value overwrites the earlier one.
                    switch ((char) header2) {
                        case 1:
                            adapterClassName = z_2.f(parcel, header2);
                            break;

                        case 2:
                            latencyMillis = z_2.y(parcel, header2);
                            break;

                        case 3:
                            adError = (zze) z_2.e(parcel, header2, zze.CREATOR);
                            break;

                        case 4:
                            credentials = z_2.b(parcel, header2);
                            break;

                        case 5:
                            adSourceName = z_2.f(parcel, header2);
                            break;

                        case 6:
                            adSourceId = z_2.f(parcel, header2);
                            break;

                        case 7:
                            adSourceInstanceName = z_2.f(parcel, header2);
                            break;

                        case 8:
                            adSourceInstanceId = z_2.f(parcel, header2);
                            break;

                        default:
                            z_2.D(parcel, header2); // Skips unknown fields
                    }
                }
                z_2.k(parcel, end2);

                // Fields are passed in id order 1 through 8, with the latency long in second
                // position.
                return new zzw(adapterClassName, latencyMillis, adError, credentials, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId);

        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Chooses the array type the same way createFromParcel chooses the object, so kind 0 gives
        // zzfb arrays and any other value gives zzw arrays.
        switch (this.kind) {
            case 0:
                return new zzfb[size];
            default:
                return new zzw[size];
        }
        
    }
}
