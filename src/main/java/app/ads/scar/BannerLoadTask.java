package app.ads.scar;

import scarads.BannerLoader;

/**
 * Starts a banner load with no listener, so banners are never put in the store.
 */
final class BannerLoadTask implements Runnable
{
    final BannerLoader loader;
    
    BannerLoadTask(final BannerLoader loader) {
        this.loader = loader;
    }
    
    @Override
    public final void run() {
        this.loader.load(null);
    }
}
