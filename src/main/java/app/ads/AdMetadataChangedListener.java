/*
 * Binder callback interface with a single notification method that takes no arguments.
 */
package app.ads;

import android.os.IInterface;

public interface AdMetadataChangedListener extends IInterface {
    void onAdMetadataChanged();
}
