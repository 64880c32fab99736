/*
 * Caller-side implementation that sends onAdInspectorClosed across a binder as transaction code 1,
 * the only code AdInspectorClosedListenerStub.C4 handles.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.u9;

public final class AdInspectorClosedListenerProxy extends s9 implements AdInspectorClosedListener {
    AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(zze error) {
        Parcel parcel = b();
        // The error goes in through u9.d here and comes back out through u9.a with zze.CREATOR in
        // the stub.
        u9.d(parcel, error);
        N0(parcel, 1);
    }
}
