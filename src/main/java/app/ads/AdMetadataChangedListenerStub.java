package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.t9;

/**
 * Like MuteThisAdListenerStub, the super call receives null rather than the descriptor.
 */
public abstract class AdMetadataChangedListenerStub extends t9 implements AdMetadataChangedListener {
    protected AdMetadataChangedListenerStub() {
        super(null);
    }

    /**
     * A null binder gives null, a local implementation is returned directly, and any other binder
     * gets a proxy.
     */
    public static AdMetadataChangedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (queryLocalInterface instanceof AdMetadataChangedListener) {
            return (AdMetadataChangedListener) queryLocalInterface;
        }
        return new AdMetadataChangedListenerProxy(iBinder);
    }
}
