/*
 * Declares the operations of an ad loader builder that can be handed across a binder: listeners,
 * option parcels and a correlation id provider are set one by one, then build returns the loader.
 * AdLoaderBuilderStub maps each incoming transaction code onto one of these methods.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzblz;

public interface AdLoaderBuilder extends IInterface {
    /**
     * Reached through transaction code 1; the stub writes the returned loader into the reply after
     * the no-exception marker.
     */
    AdLoader build();

    void setLoadedListener(le loadedListener);

    void setSizedAdListener(ze sizedListener, zzs adSize);

    void setAlternateLoadedListener(oe alternateListener);

    void setAdListener(AdListener adListener);

    void setAdOptions(zzbfl adOptions);

    void setExtraListener(zg extraListener);

    void setExtendedAdOptions(zzblz extendedOptions);

    void setViewListener(Ce viewListener);

    /**
     * Reached through code 5, which reads the name string first and then the two binders, in that
     * order.
     */
    void addCustomListeners(String name, ve customListener, se secondListener);

    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);
}
