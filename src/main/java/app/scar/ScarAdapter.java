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

/**
 * Builds interstitial, rewarded and banner loaders that share one AdStore and schedules their
 * loads through z_2.B.
 */
public final class ScarAdapter
  extends i
{
  private AdStore adStore;
  
  public ScarAdapter(d_2 paramErrorHandler, String paramVersion)
  {
    super(paramErrorHandler);
    // The store must exist before the signals collector, which is given it.
    this.adStore = new AdStore(new VersionInfo(paramVersion));
    this.a = new SignalsCollector(this.adStore);
  }
  
  @Override
  public final void a(Context paramContext, AdMetadata paramMetadata, ScarInterstitialAdHandler paramScarInterstitialAdHandler)
  {
    // The loader is created here, but loading only starts when the scheduled task runs.
    InterstitialAd interstitialAd = new InterstitialAd(paramContext, this.adStore, paramMetadata, this.d, paramScarInterstitialAdHandler);
    z_2.B(new InterstitialLoadTask(this, interstitialAd, paramMetadata));
  }
  
  @Override
  public final void b(Context paramContext, RelativeLayout paramRelativeLayout, AdMetadata paramMetadata, int paramWidth, int paramHeight, ScarBannerAdHandler paramScarBannerAdHandler)
  {
    BannerAd bannerAd = new BannerAd(paramContext, paramRelativeLayout, this.adStore, paramMetadata, paramWidth, paramHeight, this.d, paramScarBannerAdHandler);
    // Banner loads are scheduled like the others but keep no reference in the adapter.
    z_2.B(new BannerLoadTask(bannerAd));
  }
  
  @Override
  public final void c(Context paramContext, AdMetadata paramMetadata, ScarRewardedAdHandler paramScarRewardedAdHandler)
  {
    RewardedAd rewardedAd = new RewardedAd(paramContext, this.adStore, paramMetadata, this.d, paramScarRewardedAdHandler);
    z_2.B(new RewardedLoadTask(this, rewardedAd, paramMetadata));
  }
}
