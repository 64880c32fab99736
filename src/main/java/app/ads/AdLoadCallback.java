package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder interface told how an ad load ended.
 */
public interface AdLoadCallback extends IInterface {
    /**
     * AdCallbackBase calls this for transaction 1, and calls onFailure for transaction 2.
     */
    void onSuccess();

    void onFailure(zze error);
}
