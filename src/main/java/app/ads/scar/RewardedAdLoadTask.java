/*
 * Runnable that starts a rewarded ad load; it builds an AdCacheListener so that a successful load
 * puts this loader under the request's placement id through the owning adapter.
 */
package app.ads.scar;

import app.gmaads.RewardedAd;

final class RewardedAdLoadTask implements Runnable
{
    final app.scarads.AdMetadata adRequest;
    final RewardedAd loader;
    final ScarAdapter owner;
    
    RewardedAdLoadTask(final ScarAdapter owner, final RewardedAd loader, final app.scarads.AdMetadata adRequest) {
        this.owner = owner;
        this.loader = loader;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void run() {
        final AdCacheListener listener = new AdCacheListener(this);
        this.loader.loadAd(listener);
    }
}
