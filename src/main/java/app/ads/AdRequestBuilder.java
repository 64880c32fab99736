/*
 * Holds mutable request settings that are used in two ways. As an AdRequestSource,
 * AdRequestFactory.createAdRequest reads its getters; through build, the same fields go straight
 * into a zzm. Setters only store values, nothing is validated, and they may run in any order
 * before either path. Fields with no setter keep their defaults, and four getters return fixed
 * null or false.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;

import app.holder.FlagsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestBuilder implements AdRequestSource {

    public final void setTimeoutMillis(int timeout) {
        this.timeoutMillis = timeout;
    }

    public final void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Stores the given list itself, not a copy, so later caller changes show up in build. A null
     * list makes getTestDevices throw, since new HashSet(null) throws NullPointerException.
     */
    public final void setTestDevices(ArrayList testDevices) {
        this.testDevices = testDevices;
    }

    public final void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public final void setChildDirected(int childDirected) {
        this.childDirected = childDirected;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final String getPageUrl() {
        return null;
    }

    @Override
    public final Set getTestDevices() {
        // Builds a fresh HashSet on every call, so duplicate entries collapse and changes to the
        // returned set never touch the stored list.
        return new HashSet(testDevices);
    }

    @Override
    public final boolean isTestMode(Context context) {
        // The context is ignored; only the flag from setTestMode counts.
        return testMode;
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return false;
    }

    @Override
    public final int getChildDirected() {
        return childDirected;
    }

    @Override
    public final Bundle getNetworkExtras() {
        return networkExtras;
    }

    @Override
    public final Bundle getPluginExtras() {
        return pluginExtras;
    }

    @Override
    public final Collection getKeywords() {
        return keywords;
    }

    @Override
    public final String getRequestAgent() {
        return null;
    }

    @Override
    public final List getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    @Override
    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public final String getAdString() {
        return null;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    /**
     * Passes arguments in the order AdRequestParcelCreator uses: version 8, birthday and gender
     * -1, and null for publisher id, search params, location, page URL, request agent, caller
     * package, ad info and ad string. Unlike createAdRequest, it passes the stored test device and
     * keyword lists themselves rather than unmodifiable copies, and it does not raise
     * childDirected. A value of -5 stays -5 here, but becomes -1 through the factory.
     */
    public final zzm build() {
        return new zzm(
            8,
            -1,
            extras,
            -1,
            testDevices,
            testMode,
            childDirected,
            false,
            null,
            null,
            null,
            null,
            networkExtras,
            pluginExtras,
            keywords,
            null,
            null,
            false,
            null,
            orientation,
            contentUrl,
            neighboringContentUrls,
            timeoutMillis,
            null,
            requestFlags,
            startTime
        );
    }

    private Bundle extras = new Bundle();

    private List testDevices = new ArrayList();

    private boolean testMode = false;

    /**
     * This -1 default, like the one for orientation, reaches zzm unchanged through build when no
     * setter runs.
     */
    private int childDirected = -1;

    private final Bundle networkExtras = new Bundle();

    private final Bundle pluginExtras = new Bundle();

    private final ArrayList keywords = new ArrayList();

    private int orientation = -1;

    private String contentUrl = null;

    private final ArrayList neighboringContentUrls = new ArrayList();

    private int timeoutMillis = 60000;

    /**
     * Computed once when the builder is created; no setter changes it.
     */
    private final int requestFlags = FlagsHelper.toFlags(1);

    private long startTime = 0L;
}
