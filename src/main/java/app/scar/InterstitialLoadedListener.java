/*
 * Load callback for an interstitial: once the ad loads, it puts the task's ad into the adapter's
 * b, keyed by the request's placement id.
 */
package app.scar;

import app.scarads.AdLoadListener;

final class InterstitialLoadedListener
  implements AdLoadListener
{
  final InterstitialLoadTask parent;
  
  InterstitialLoadedListener(InterstitialLoadTask parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onAdLoaded()
  {
    this.parent.adapter.b.put(this.parent.request.getPlacementId(), this.parent.loader);
  }
}
