package app.ads;

import com.google.android.gms.ads.internal.client.zzm;

/**
 * The ad manager of the lite SDK, as the lightweight listener implements it.
 */
abstract class LightweightAdListenerBase {
    /**
     * Every member is abstract, and this type holds no state of its own.
     */
    public abstract String getMediationAdapterClassName();

    public abstract void notifyLoadFailed(zzm request, int count);

    public abstract String getMediationName();

    public abstract boolean isLoading();

    public abstract void loadFailed(zzm request);
}
