/*
 * Receiving side of the inspector-closed callback. C4 hands transaction code 1 to the abstract
 * onAdInspectorClosed and returns false for every other code.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.u9;

public abstract class AdInspectorClosedListenerStub extends t9 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    protected final boolean C4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        zze error = (zze) u9.a(parcel, zze.CREATOR);
        u9.c(parcel);
        onAdInspectorClosed(error);
        // Runs only if the callback returns normally; an exception from onAdInspectorClosed leaves
        // C4 before the reply is marked.
        parcel2.writeNoException();
        return true;
    }
}
