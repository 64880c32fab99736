/*
 * Load callback for a rewarded ad: once loaded, it puts the task's ad into the adapter's b, keyed
 * by placement id.
 */
package app.scar;

import app.scarads.AdLoadListener;

final class RewardedLoadedListener
  implements AdLoadListener
{
  final RewardedLoadTask parent;
  
  RewardedLoadedListener(RewardedLoadTask parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onAdLoaded()
  {
    this.parent.adapter.b.put(this.parent.request.getPlacementId(), this.parent.loader);
  }
}
