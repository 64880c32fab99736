package app.ads.scar;

import scarads.InterstitialLoader;

/**
 * Starts an interstitial load and caches the loader only when loading succeeds.
 */
final class AdLoadTask implements Runnable
{
    final scarapi.AdRequest adRequest;
    final InterstitialLoader loader;
    final ScarAdapter owner;
    
    AdLoadTask(final ScarAdapter owner, final InterstitialLoader loader, final scarapi.AdRequest adRequest) {
        this.owner = owner;
        this.loader = loader;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void run() {
        // Listener holds this task so that on success it can reach the adapter, request and
        // loader.
        final CachingAdListener listener = new CachingAdListener(this);
        this.loader.load(listener);
    }
}
