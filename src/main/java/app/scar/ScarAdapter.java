/*
 * Creates interstitial, banner and rewarded ads for the given metadata and passes each one to
 * z_2.B inside a Runnable that starts its load. All three share one AdStore built from the version
 * string, and the same AdStore backs the SignalsCollector assigned to the inherited field a. Each
 * ad also receives the inherited field d and its handler. Interstitial and rewarded tasks attach a
 * listener that puts the loaded ad into b under the metadata's placement id. The banner task loads
 * with no listener, so banners are never recorded there.
 */
package app.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.activity.z_2;

import app.adstore.AdStore;
import app.gmaads.BannerAd;
import app.gmaads.InterstitialAd;
import app.gmaads.RewardedAd;
import app.scarads.AdMetadata;
import app.signals.SignalsCollector;
import app.version.VersionInfo;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdapter
  extends i
{
  private AdStore adStore;
  
  public ScarAdapter(d_2 errorHandler, String version)
  {
    super(errorHandler);
    this.adStore = new AdStore(new VersionInfo(version));
    this.a = new SignalsCollector(this.adStore);
  }
  
  @Override
  public final void a(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler)
  {
    InterstitialAd interstitialAd = new InterstitialAd(context, this.adStore, metadata, this.d, handler);
    z_2.B(new InterstitialLoadTask(this, interstitialAd, metadata));
  }
  
  @Override
  public final void b(Context context, RelativeLayout layout, AdMetadata metadata, int width, int height, ScarBannerAdHandler handler)
  {
    BannerAd bannerAd = new BannerAd(context, layout, this.adStore, metadata, width, height, this.d, handler);
    z_2.B(new BannerLoadTask(bannerAd));
  }
  
  @Override
  public final void c(Context context, AdMetadata metadata, ScarRewardedAdHandler handler)
  {
    RewardedAd rewardedAd = new RewardedAd(context, this.adStore, metadata, this.d, handler);
    z_2.B(new RewardedLoadTask(this, rewardedAd, metadata));
  }
}
