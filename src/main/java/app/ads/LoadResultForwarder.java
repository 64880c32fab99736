/*
 * Bridges a load callback to a PopupMenuBase: success passes the stored result to bindItem, and
 * failure passes error.n() to bindMenu.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

import app.menu.PopupMenuBase;

public final class LoadResultForwarder extends AdCallbackBase {
    
    private final Object result;
    private final PopupMenuBase listener;
    
    public LoadResultForwarder(PopupMenuBase listener, Object result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void onSuccess() {
        // A null listener makes both callbacks do nothing; onSuccess also does nothing when result
        // is null.
        if (listener != null && result != null) {
            listener.bindItem(result);
        }
    }

    @Override
    public final void onFailure(zze error) { 
        if (listener != null) {
            listener.bindMenu(error.n());
        }
    }
}
