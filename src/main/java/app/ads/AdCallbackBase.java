/*
 * Turns incoming binder transactions into calls on the subclass's onSuccess and onFailure. C4 acts
 * only on codes 1 and 2, reading the zze error from the parcel for code 2, and returns false for
 * any other code.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.u9;

/**
 * Server-side stub for IAdLoadCallback: code 1 is a success, code 2 a failure with its error.
 */
public abstract class AdCallbackBase extends t9 implements AdLoadCallback {
    public AdCallbackBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    protected final boolean C4(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            onSuccess();
        } else if (code == 2) {
            zze error = (zze) u9.a(parcel, zze.CREATOR);
            u9.c(parcel);
            onFailure(error);
        } else {
            return false;
        }
        // Written only after the callback returns, so a callback that throws leaves no reply here.
        reply.writeNoException();
        return true;
    }
}
