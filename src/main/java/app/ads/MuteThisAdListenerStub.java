/*
 * Receiving side of the mute callback, plus asInterface, which turns an IBinder into a
 * MuteThisAdListener.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t9;

/**
 * Handles only code 1, which calls onAdMuted; every other code returns false.
 */
public abstract class MuteThisAdListenerStub extends t9 implements MuteThisAdListener {
    protected MuteThisAdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    protected final boolean C4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        onAdMuted();
        // Runs only if onAdMuted returns normally; an exception from the callback leaves C4 before
        // this line.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Null in gives null out. A local implementation found by queryLocalInterface under this
     * descriptor is returned without a binder transaction, and any other binder is wrapped in
     * MuteThisAdListenerProxy.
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
