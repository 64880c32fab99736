package app.ads;

import android.os.IInterface;

/**
 * Binder interface told when the user mutes an ad.
 */
public interface MuteThisAdListener extends IInterface {
    /**
     * Takes no arguments, so the listener learns only that a mute happened.
     */
    void onAdMuted();
}
