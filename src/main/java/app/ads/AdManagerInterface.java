/*
 * Declares the operations of an ad manager that can be handed across a binder: loading with a
 * request and a callback, showing, pausing, resuming and destroying, querying state such as size,
 * ad unit id, metadata and mediation names, and registering listeners and option objects.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzy;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.pa;

public interface AdManagerInterface extends IInterface {
    void cancel();

    void destroy();

    AdListener getAdListener();

    zzs getAdSize();

    /**
     * Takes a request, unlike isLoaded, which takes no argument.
     */
    boolean isLoading(zzm request);

    boolean isLoaded();

    void setImmersiveMode(boolean enabled);

    /**
     * The request and the callback arrive together, so one call both starts a load and names where
     * its result goes.
     */
    void loadAd(zzm request, AdLoadCallback callback);

    void onDestroy();

    /**
     * Returns the frame as a BinderWrapper rather than as a typed view object.
     */
    app.wrapper.BinderWrapper getAdFrame();

    void setAdSizes(zzs adSize);

    Bundle getAdMetadata();

    boolean isShowing();

    VideoController getVideoController();

    String getAdUnitId();

    void onStop();

    boolean isPlaying();

    void refresh();

    void resume();

    void onStart();

    AdInfo getInfo();

    void setRewardedListener(RewardedListener listener);

    void stopLoading();

    void show();

    String getMediationAdapterClassName();

    /**
     * The listener comes in as a BinderWrapper rather than as a typed listener interface.
     */
    void setSwipeListener(app.wrapper.BinderWrapper objectWrapper);

    void setManualImpressionsEnabled(boolean enabled);

    void setPaidEventListener(PaidEventListener listener);

    void setAppEventListener(AppEventListener listener);

    void setOnCorrelationIdProvider(CorrelationIdProvider provider);

    void setIconListener(IconListener listener);

    void setNativeAdOptions(Mc options);

    void setVideoOptions(hk options);

    void setVideoListener(zzga listener);

    void setCorrelator(zzy correlator);

    AppEventListener getAppEventListener();

    void setAdVideoOptions(pa options);

    String getMediationName();

    void setAdListener(AdListener listener);

    void pause();

    void showInterstitial();
}
