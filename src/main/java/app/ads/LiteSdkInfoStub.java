/*
 * Receiving side of LiteSdkInfo, plus asInterface. asInterface returns null for a null binder, a
 * direct local object when one is registered under the descriptor, and a LiteSdkInfoProxy
 * otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.u9;

public abstract class LiteSdkInfoStub extends t9 implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder);
    }

    @Override
    protected final boolean C4(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 answers with the version through u9.e and code 2 with the adapter creator through
        // u9.f. Each writes its value after writeNoException, so the reply starts with the success
        // marker. Any other code returns false.
        if (i == 1) {
            zzfb liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            u9.e(parcel2, liteSdkVersion);
        } else if (i != 2) {
            return false;
        } else {
            Ah adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            u9.f(parcel2, adapterCreator);
        }
        return true;
    }
}
