/*
 * Binder interface exposing two queries: an Ah adapter creator and a zzfb version object.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.Ah;

public interface LiteSdkInfo extends IInterface {
    Ah getAdapterCreator();

    zzfb getLiteSdkVersion();
}
