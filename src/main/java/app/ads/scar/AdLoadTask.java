/*
 * Runnable that starts an interstitial load; it attaches a CachingAdListener, which on success
 * puts this loader under the request's placement id through the owning adapter.
 */
package app.ads.scar;

import app.gmaads.InterstitialAd;

final class AdLoadTask implements Runnable
{
    final app.scarads.AdMetadata adRequest;
    final InterstitialAd loader;
    final ScarAdapter owner;
    
    AdLoadTask(final ScarAdapter owner, final InterstitialAd loader, final app.scarads.AdMetadata adRequest) {
        this.owner = owner;
        this.loader = loader;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void run() {
        final CachingAdListener listener = new CachingAdListener(this);
        this.loader.loadAd(listener);
    }
}
