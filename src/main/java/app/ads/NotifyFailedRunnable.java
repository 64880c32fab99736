/*
 * Runs after a lightweight load attempt and tells the owning loader's ad listener, if one is set,
 * that loading failed with code 1.
 */
package app.ads;

import android.os.RemoteException;

import util.AdLogger;

final class NotifyFailedRunnable implements Runnable {
    final LightweightAdListener owner;

    NotifyFailedRunnable(LightweightAdListener lightweightAdListener) {
        this.owner = lightweightAdListener;
    }

    @Override
    public final void run() {
        LightweightAdLoader lightweightAdLoader = this.owner.owner;
        
        // With no listener set nothing happens; a RemoteException from the listener is logged and
        // not rethrown.
        if (LightweightAdLoader.getAdListener(lightweightAdLoader) != null) {
            try {
                LightweightAdLoader.getAdListener(lightweightAdLoader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
