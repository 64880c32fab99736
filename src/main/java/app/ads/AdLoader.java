package app.ads;

import android.os.IInterface;

/**
 * Binder interface handed through the ad manager; it declares no calls of its own here.
 */
public interface AdLoader extends IInterface {
}
