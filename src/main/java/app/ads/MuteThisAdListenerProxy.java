/*
 * Caller-side proxy whose onAdMuted sends transaction code 1 with no arguments written, the only
 * code MuteThisAdListenerStub handles.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s9;

public final class MuteThisAdListenerProxy extends s9 implements MuteThisAdListener {
    MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onAdMuted() {
        N0(b(), 1);
    }
}
