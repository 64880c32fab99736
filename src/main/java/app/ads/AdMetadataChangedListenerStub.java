/*
 * Receiving side of the metadata-changed callback, plus asInterface, a factory that turns an
 * IBinder into an AdMetadataChangedListener.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t9;

/**
 * Handles only code 1, which calls onAdMetadataChanged; every other code returns false.
 */
public abstract class AdMetadataChangedListenerStub extends t9 implements AdMetadataChangedListener {
    protected AdMetadataChangedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    protected final boolean C4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        onAdMetadataChanged();
        // Reached only when onAdMetadataChanged returns normally, so the caller sees success only
        // after the callback has run.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Returns null for a null binder. When queryLocalInterface finds a local object implementing
     * the interface under this descriptor, that object is returned with no binder transaction;
     * otherwise the binder is wrapped in AdMetadataChangedListenerProxy.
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
