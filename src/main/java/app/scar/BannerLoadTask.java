/*
 * Runnable that starts loading a banner ad and passes no load listener.
 */
package app.scar;

import app.gmaads.BannerAd;

final class BannerLoadTask
  implements Runnable
{
  final BannerAd bannerLoader;
  
  BannerLoadTask(BannerAd bannerAd)
  {
    this.bannerLoader = bannerAd;
  }
  
  @Override
  public final void run()
  {
    this.bannerLoader.loadAd(null);
  }
}
