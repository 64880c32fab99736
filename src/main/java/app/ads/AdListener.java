package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of an ad listener; the lite SDK reports its load failures through it.
 */
public interface AdListener extends IInterface {
    /**
     * AdListenerProxy sends errorCode as the only argument of transaction 1.
     */
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
