/*
 * Caller-side proxy whose onAdMetadataChanged sends transaction code 1 with no arguments written,
 * matching the only code AdMetadataChangedListenerStub handles.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s9;

public final class AdMetadataChangedListenerProxy extends s9 implements AdMetadataChangedListener {
    AdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        N0(b(), 1);
    }
}
