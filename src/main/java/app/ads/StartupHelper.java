package app.ads;

import com.google.android.gms.ads.internal.client.P_2;

/**
 * Makes sure the SDK's global settings exist before a request reads them.
 */
final class StartupHelper {
    /**
     * Call this before a request reads the global settings, because this class keeps no state.
     */
    static void init() {
        P_2.g();
    }
}
