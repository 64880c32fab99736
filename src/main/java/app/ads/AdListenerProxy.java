/*
 * Caller's side of IAdListener: onAdFailedToLoad writes the error code as one int into the parcel
 * from b() and passes it to N0 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.s9;

/**
 * Proxy for IAdListener; the failure code goes with code 1.
 */
public final class AdListenerProxy extends s9 implements AdListener {
    AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = b();
        parcel.writeInt(errorCode);
        N0(parcel, 1);
    }
}
