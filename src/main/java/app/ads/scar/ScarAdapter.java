/*
 * Builds interstitial, banner and rewarded ad loaders for the ad SDK's handlers and hands each
 * load, wrapped in a Runnable, to z_2.B. One AdStore, created in the constructor, is given to
 * every loader and to the SignalsCollector assigned to the inherited field a, so they all work on
 * the same instance. Interstitial and rewarded tasks keep a reference back to this adapter so
 * their listeners can record a successful load by placement id; the banner task keeps none.
 */
package app.ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.activity.z_2;

import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.gmaads.BannerAd;
import app.gmaads.InterstitialAd;
import app.gmaads.RewardedAd;

public final class ScarAdapter extends i
{
    /**
     * Created once per adapter and never replaced, so every loader built here receives the same
     * store.
     */
    private app.adstore.AdStore adStore;
    
    public ScarAdapter(final com.unity3d.scar.adapter.common.d_2 config) {
        super(config);
        this.adStore = new app.adstore.AdStore();
        // The collector gets the same store instance the loaders receive later, which is why the
        // store is created first.
        this.a = new app.signals.SignalsCollector(this.adStore);
    }
    
    @Override
    public final void a(final Context context, final app.scarads.AdMetadata request, final ScarInterstitialAdHandler scarInterstitialAdHandler) {
        final InterstitialAd interstitialLoader = new InterstitialAd(context, this.adStore, request, this.d, scarInterstitialAdHandler);
        // Only construction happens here; loadAd is called from AdLoadTask.run, not from this
        // method.
        z_2.B(new AdLoadTask(this, interstitialLoader, request));
    }
    
    @Override
    public final void b(final Context context, final RelativeLayout relativeLayout, final app.scarads.AdMetadata request, final int width, final int height, final ScarBannerAdHandler scarBannerAdHandler) {
        // Banner size width by height and the container layout are passed to the loader unchanged.
        final BannerAd bannerLoader = new BannerAd(context, relativeLayout, this.adStore, request, width, height, this.d, scarBannerAdHandler);
        z_2.B(new BannerLoadTask(bannerLoader));
    }
    
    @Override
    public final void c(final Context context, final app.scarads.AdMetadata request, final ScarRewardedAdHandler scarRewardedAdHandler) {
        final RewardedAd rewardedLoader = new RewardedAd(context, this.adStore, request, this.d, scarRewardedAdHandler);
        // As with interstitials, loadAd runs inside the task, and its listener needs this adapter
        // and the request to record the loaded ad.
        z_2.B(new RewardedAdLoadTask(this, rewardedLoader, request));
    }
}
