package app.ads;

import android.os.IInterface;

/**
 * Binder interface of a reason the user can give for muting an ad.
 */
public interface MuteThisAdReason extends IInterface {
    /**
     * Each reason the user can pick supplies both its own description and its own id.
     */
    String getDescription();

    String getId();
}
