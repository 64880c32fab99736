/*
 * Client-side proxy for a remote metadata listener binder: onAdMetadataChanged passes the parcel
 * from b() and code 1 to the inherited N0.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s9;

public final class AdMetadataListenerProxy extends s9 implements AdMetadataChangedListener {
    AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        N0(b(), 1);
    }
}
