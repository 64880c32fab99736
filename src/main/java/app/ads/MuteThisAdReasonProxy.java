/*
 * Caller-side proxy for two string queries: getDescription sends code 1 and getId sends code 2.
 * Each reads one string from the returned parcel and recycles the parcel before returning.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.s9;

public final class MuteThisAdReasonProxy extends s9 implements MuteThisAdReason {
    MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() {
        Parcel parcel = p0(b(), 1);
        String description = parcel.readString();
        parcel.recycle();
        return description;
    }

    @Override
    public final String getId() {
        Parcel parcel = p0(b(), 2);
        String id = parcel.readString();
        parcel.recycle();
        return id;
    }
}
