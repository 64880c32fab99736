/*
 * Receives binder transactions for the ad loader builder and turns each into a call on the
 * abstract AdLoaderBuilder methods that a subclass implements. C4 switches on the transaction
 * code, reads that call's arguments from the incoming parcel in a fixed order, calls u9.c on it,
 * invokes build or a setter, and writes a no-exception marker to the reply. For the ad listener
 * and the correlation id provider, a binder from this process is used directly and any other
 * binder is wrapped. Codes without a case make C4 return false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.Be;
import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzblz;

public abstract class AdLoaderBuilderStub extends t9 implements AdLoaderBuilder {
    public AdLoaderBuilderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    // Dispatches incoming binder transactions by their code.
    @Override
    protected final boolean C4(int code, Parcel parcel, Parcel reply) {
        // These locals are declared once for the whole switch; each case assigns the ones it uses
        // before reading them.
        AdLoader loader;
        AdListener adListener;
        
        IInterface localInterface;
        CorrelationIdProvider correlationIdProvider;
        
        switch (code) {
            case 1:
                loader = build();
                // The status marker is written before the loader, so whoever reads the reply sees
                // the status first and the loader object after it.
                reply.writeNoException();
                u9.f(reply, loader);
                return true;

            case 2:
                IBinder strongBinder = parcel.readStrongBinder();
                // A null binder leaves adListener null, and that null is passed straight to
                // setAdListener.
                adListener = null;
                if (strongBinder != null) {
                    // queryLocalInterface yields the in-process object when the binder belongs to
                    // this process; only then is it an AdListener used directly, otherwise calls
                    // go through an AdListenerProxy built on the binder.
                    localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    if (localInterface instanceof AdListener) {
                        adListener = (AdListener) localInterface;
                    } else {
                        adListener = new AdListenerProxy(strongBinder);
                    }
                }
                
                // u9.c runs after every argument is read and before the setter in each case; keep
                // it in that position when adding arguments.
                u9.c(parcel);
                setAdListener(adListener);
                reply.writeNoException();
                return true;

            case 3:
                // The raw binder is converted by ke.D4; codes 4, 5, 8, 10 and 14 follow the same
                // pattern, each with its own converter.
                le loadedListener = ke.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setLoadedListener(loadedListener);
                reply.writeNoException();
                return true;

            case 4:
                oe alternateListener = ne.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setAlternateLoadedListener(alternateListener);
                reply.writeNoException();
                return true;

            case 5:
                // Reads happen in the order name, first binder, second binder; the sender must
                // write them in this order or values land in the wrong parameters.
                String name = parcel.readString();
                ve customListener = ue.D4(parcel.readStrongBinder());
                se secondListener = qe.D4(parcel.readStrongBinder());
                u9.c(parcel);
                addCustomListeners(name, customListener, secondListener);
                reply.writeNoException();
                return true;

            case 6:
                // Option parcelables are read through u9.a with the target type's CREATOR and cast
                // to that type; codes 8, 9, 13 and 15 do the same.
                zzbfl adOptions = (zzbfl) u9.a(parcel, zzbfl.CREATOR);
                u9.c(parcel);
                setAdOptions(adOptions);
                reply.writeNoException();
                return true;

            case 7:
                IBinder strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 == null) {
                    correlationIdProvider = null;
                } else {
                    localInterface = strongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (localInterface instanceof CorrelationIdProvider) {
                        correlationIdProvider = (CorrelationIdProvider) localInterface;
                    } else {
                        // Unlike code 2, the remote case here constructs CorrelationIdProvider
                        // itself around the binder instead of a separate proxy class.
                        correlationIdProvider = new CorrelationIdProvider(strongBinder2);
                    }
                }
                
                u9.c(parcel);
                setCorrelationIdProvider(correlationIdProvider);
                reply.writeNoException();
                return true;

            case 8:
                ze sizedListener = ye.D4(parcel.readStrongBinder());
                // The size is read after the listener binder, matching the parameter order of
                // setSizedAdListener.
                zzs adSize = (zzs) u9.a(parcel, zzs.CREATOR);
                u9.c(parcel);
                setSizedAdListener(sizedListener, adSize);
                reply.writeNoException();
                return true;

            case 9:
                PublisherAdViewOptions publisherAdViewOptions = (PublisherAdViewOptions) u9.a(parcel, PublisherAdViewOptions.CREATOR);
                u9.c(parcel);
                setPublisherAdViewOptions(publisherAdViewOptions);
                reply.writeNoException();
                return true;

            case 10:
                Ce viewListener = Be.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setViewListener(viewListener);
                reply.writeNoException();
                return true;

            // No case exists for 11 or 12, so those codes fall through to default.
            case 13:
                zzblz extendedOptions = (zzblz) u9.a(parcel, zzblz.CREATOR);
                u9.c(parcel);
                setExtendedAdOptions(extendedOptions);
                reply.writeNoException();
                return true;

            case 14:
                zg extraListener = yg.D4(parcel.readStrongBinder());
                u9.c(parcel);
                setExtraListener(extraListener);
                reply.writeNoException();
                return true;

            case 15:
                AdManagerAdViewOptions adManagerAdViewOptions = (AdManagerAdViewOptions) u9.a(parcel, AdManagerAdViewOptions.CREATOR);
                u9.c(parcel);
                setAdManagerAdViewOptions(adManagerAdViewOptions);
                reply.writeNoException();
                return true;

            default:
                // Returning false reports that this stub did not handle the code, and nothing is
                // written to the reply.
                return false;
        }
    }
}
