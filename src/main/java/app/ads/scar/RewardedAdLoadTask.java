package app.ads.scar;

import scarads.RewardedLoader;

/**
 * Starts a rewarded load; the loader enters the store only after the listener's onAdLoaded.
 */
final class RewardedAdLoadTask implements Runnable
{
    final scarapi.AdRequest adRequest;
    final RewardedLoader loader;
    final ScarAdapter owner;
    
    RewardedAdLoadTask(final ScarAdapter owner, final RewardedLoader loader, final scarapi.AdRequest adRequest) {
        this.owner = owner;
        this.loader = loader;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void run() {
        final AdCacheListener listener = new AdCacheListener(this);
        this.loader.load(listener);
    }
}
