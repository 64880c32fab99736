/*
 * Stands in for an ad listener on lightweight SDK builds: each load attempt logs that Google Play
 * services is missing or outdated and posts a NotifyFailedRunnable, which reports the failure to
 * the owning loader's listener.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zzm;

import util.AdLogger;
import util.CallerStackFinder;

final class LightweightAdListener extends LightweightAdListenerBase {
    final LightweightAdLoader owner;

    LightweightAdListener(LightweightAdLoader lightweightAdLoader) {
        this.owner = lightweightAdLoader;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void notifyLoadFailed(zzm request, int count) {
        AdLogger.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the failure callback instead of invoking it inside the load call.
        CallerStackFinder.handler.post(new NotifyFailedRunnable(this));
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadFailed(zzm request) {
        // Passes 1 as count, which notifyLoadFailed does not read.
        notifyLoadFailed(request, 1);
    }
}
