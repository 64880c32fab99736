/*
 * Caller-side proxy that sends transaction codes matching LiteSdkInfoStub.C4: 1 for the version
 * and 2 for the adapter creator.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.yh;

public final class LiteSdkInfoProxy extends s9 implements LiteSdkInfo {
    LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final Ah getAdapterCreator() {
        Parcel parcel = p0(b(), 2);
        Ah adapterCreator = yh.D4(parcel.readStrongBinder());
        // Recycled only after the binder has been read from it; the same order holds in
        // getLiteSdkVersion, because reading after recycle would touch a parcel that may already
        // be reused.
        parcel.recycle();
        return adapterCreator;
    }

    @Override
    public final zzfb getLiteSdkVersion() {
        Parcel parcel = p0(b(), 1);
        zzfb version = (zzfb) u9.a(parcel, zzfb.CREATOR);
        parcel.recycle();
        return version;
    }
}
