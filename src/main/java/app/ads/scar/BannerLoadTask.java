/*
 * Runnable that starts a banner load, passing a null listener instead of a caching one.
 */
package app.ads.scar;

import app.gmaads.BannerAd;

final class BannerLoadTask implements Runnable
{
    final BannerAd loader;
    
    BannerLoadTask(final BannerAd loader) {
        this.loader = loader;
    }
    
    @Override
    public final void run() {
        this.loader.loadAd(null);
    }
}
