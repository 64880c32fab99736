/*
 * Getter-only contract for everything an ad request is assembled from: targeting, test settings,
 * extras bundles, child-safety flags and timing. Implementations decide where each value comes
 * from, and only isTestMode needs a Context.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * What AdRequestFactory reads to build an ad request.
 */
public interface AdRequestSource {
    String getPageUrl();

    Set getTestDevices();

    boolean isTestMode(Context context);

    Bundle getExtras();

    boolean isDesignedForFamilies();

    int getChildDirected();

    Bundle getNetworkExtras();

    Bundle getPluginExtras();

    Collection getKeywords();

    String getRequestAgent();

    List getNeighboringContentUrls();

    int getTimeoutMillis();

    String getAdString();

    long getStartTime();
}
