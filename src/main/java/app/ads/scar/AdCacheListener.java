/*
 * Load callback for rewarded ads: when a load succeeds it puts the task's rewarded loader under
 * the request's placement id through the owning adapter.
 */
package app.ads.scar;

final class AdCacheListener implements app.scarads.AdLoadListener
{
    final RewardedAdLoadTask owner;
    
    AdCacheListener(final RewardedAdLoadTask owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAdLoaded() {
        this.owner.owner.b.put(this.owner.adRequest.getPlacementId(), this.owner.loader);
    }
}
