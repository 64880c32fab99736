package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.t9;

/**
 * The super call receives null rather than the descriptor string used by the other stubs.
 */
public abstract class MuteThisAdListenerStub extends t9 implements MuteThisAdListener {
    protected MuteThisAdListenerStub() {
        super(null);
    }

    /**
     * A null binder gives null, a local implementation is returned directly, and otherwise a proxy
     * is created.
     */
    public static MuteThisAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        if (queryLocalInterface instanceof MuteThisAdListener) {
            return (MuteThisAdListener) queryLocalInterface;
        }
        return new MuteThisAdListenerProxy(iBinder);
    }
}
