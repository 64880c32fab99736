/*
 * Runnable that starts loading a rewarded ad with a listener bound to this task. Once the ad has
 * loaded, that listener records it in the adapter under the request's placement id.
 */
package app.scar;

import app.gmaads.RewardedAd;
import app.scarads.AdMetadata;

final class RewardedLoadTask
  implements Runnable
{
  final ScarAdapter adapter;
  final RewardedAd loader;
  final AdMetadata request;
  
  RewardedLoadTask(ScarAdapter adapter, RewardedAd loader, AdMetadata request)
  {
    this.adapter = adapter;
    this.loader = loader;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    RewardedLoadedListener listener = new RewardedLoadedListener(this);
    this.loader.loadAd(listener);
  }
}
