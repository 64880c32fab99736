/*
 * Dispatches incoming binder transactions for the settings manager. C4 maps codes 1 to 18 onto the
 * abstract MobileAdsSettingsManager methods and returns false for any other code. Each case with
 * arguments reads them in the order the sender wrote them, calls u9.c, invokes the method, then
 * writes the success marker. Each getter case writes the marker first and the value after it.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.yh;

import app.wrapper.BinderWrapper;
import app.wrapper.BinderWrapperStub;

import java.util.List;

public abstract class MobileAdsSettingsStub extends t9 implements MobileAdsSettingsManager {
    public MobileAdsSettingsStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    protected final boolean C4(int i, Parcel parcel, Parcel parcel2) {
        boolean debugMode;
        boolean muted;
        switch (i) {
            case 1:
                // Code 1 carries no arguments, so no u9.c call precedes initialize; code 15 works
                // the same way.
                initialize();
                parcel2.writeNoException();
                return true;
            case 2:
                // Any float, including negative values or NaN, reaches setAppVolume unchanged.
                float volume = parcel.readFloat();
                u9.c(parcel);
                setAppVolume(volume);
                parcel2.writeNoException();
                return true;
            case 3:
                String appId = parcel.readString();
                u9.c(parcel);
                setAppId(appId);
                parcel2.writeNoException();
                return true;
            case 4:
                // Booleans arrive as ints: any non-zero value, such as 1, 2 or -1, means muted,
                // and only 0 means unmuted. Code 17 reads debug mode the same way.
                if (parcel.readInt() != 0) {
                    muted = true;
                } else {
                    muted = false;
                }
                u9.c(parcel);
                setAppMuted(muted);
                parcel2.writeNoException();
                return true;
            case 5:
                // The binder is read before the string here, but after it in code 6. Swapping
                // either pair of reads would misread the parcel.
                BinderWrapper contextWrapper = BinderWrapperStub.fromBinder(parcel.readStrongBinder());
                String id = parcel.readString();
                u9.c(parcel);
                setContextAndId(contextWrapper, id);
                parcel2.writeNoException();
                return true;
            case 6:
                String packageName = parcel.readString();
                BinderWrapper packageWrapper = BinderWrapperStub.fromBinder(parcel.readStrongBinder());
                u9.c(parcel);
                // The wrapper is passed first even though the string was read first.
                setPackageAndContext(packageWrapper, packageName);
                parcel2.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                parcel2.writeNoException();
                // True is written as 1 and false as 0, an encoding that codes 4 and 17 also accept
                // on input.
                parcel2.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String userId = parcel.readString();
                u9.c(parcel);
                setUserId(userId);
                parcel2.writeNoException();
                return true;
            case 11:
                Ah adapterCreator = yh.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setAdapterCreator(adapterCreator);
                parcel2.writeNoException();
                return true;
            case 12:
                pg eventListener = og.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setAppEventListener(eventListener);
                parcel2.writeNoException();
                return true;
            case 13:
                List loadedAdapters = getLoadedAdapters();
                parcel2.writeNoException();
                // Parcel.writeTypedList writes -1 for a null list; otherwise it writes the size
                // followed by each element.
                parcel2.writeTypedList(loadedAdapters);
                return true;
            case 14:
                // Read through u9.a with zzfv.CREATOR, the same pattern
                // AdInspectorClosedListenerStub uses for zze.
                zzfv configuration = (zzfv) u9.a(parcel, zzfv.CREATOR);
                u9.c(parcel);
                setConfiguration(configuration);
                parcel2.writeNoException();
                return true;
            case 15:
                clearSettings();
                parcel2.writeNoException();
                return true;
            case 16:
                IBinder binder = parcel.readStrongBinder();
                AdInspectorClosedListener listener;
                // A null binder gives a null listener, so setAdInspectorClosedListener can receive
                // null. Otherwise a local implementation is used directly, and a remote one is
                // wrapped in AdInspectorClosedListenerProxy, the same steps the asInterface
                // factories in the other stubs follow.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface instanceof AdInspectorClosedListener) {
                        listener = (AdInspectorClosedListener) queryLocalInterface;
                    } else {
                        listener = new AdInspectorClosedListenerProxy(binder);
                    }
                }
                u9.c(parcel);
                setAdInspectorClosedListener(listener);
                parcel2.writeNoException();
                return true;
            case 17:
                if (parcel.readInt() != 0) {
                    debugMode = true;
                } else {
                    debugMode = false;
                }
                u9.c(parcel);
                setDebugMode(debugMode);
                parcel2.writeNoException();
                return true;
            case 18:
                String appName = parcel.readString();
                u9.c(parcel);
                setAppName(appName);
                parcel2.writeNoException();
                return true;
            // Code 0, negative codes and codes above 18 land here.
            default:
                return false;
        }
    }
}
