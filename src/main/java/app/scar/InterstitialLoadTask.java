/*
 * Runnable that starts loading an interstitial ad with a listener bound to this task. Once the ad
 * has loaded, that listener records it in the adapter under the request's placement id.
 */
package app.scar;

import app.gmaads.InterstitialAd;
import app.scarads.AdMetadata;

final class InterstitialLoadTask
  implements Runnable
{
  final ScarAdapter adapter;
    final InterstitialAd loader;
  final AdMetadata request;
  
  InterstitialLoadTask(ScarAdapter adapter, InterstitialAd loader, AdMetadata request)
  {
    this.adapter = adapter;
    this.loader = loader;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    InterstitialLoadedListener listener = new InterstitialLoadedListener(this);
    this.loader.loadAd(listener);
  }
}
