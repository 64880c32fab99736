/*
 * Interstitial load callback: on success it puts the task's loader under the request's placement
 * id through the owning adapter.
 */
package app.ads.scar;

final class CachingAdListener implements app.scarads.AdLoadListener
{
    final AdLoadTask owner;
    
    CachingAdListener(final AdLoadTask owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAdLoaded() {
        this.owner.owner.b.put(this.owner.adRequest.getPlacementId(), this.owner.loader);
    }
}
