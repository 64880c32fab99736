/*
 * Builds a zzm request from any AdRequestSource, mixing the source's values with the app context
 * and an AdConfig obtained from P_2. Test devices and keywords are copied into unmodifiable lists.
 * The caller package is searched for in the current thread's stack trace. childDirected and the
 * rating are adjusted before the zzm constructor receives them.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;

import app.holder.FlagsHelper;
import util.CallerStackFinder;
import n0.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdRequestFactory {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    public static zzm createAdRequest(Context context, AdRequestSource requestSource) {
        String pageUrl = requestSource.getPageUrl();
        Set set = requestSource.getTestDevices();
        // An empty set becomes null rather than an empty list.
        List unmodifiableList = set.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(set));
        boolean testMode = requestSource.isTestMode(context);
        Bundle extras = requestSource.getExtras();
        Context applicationContext = context.getApplicationContext();
        String callerPackage = null;
        // With no application context, the stack search is skipped and callerPackage stays null.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StartupHelper.init();
            callerPackage = CallerStackFinder.findCaller(Thread.currentThread().getStackTrace(), packageName);
        }
        boolean designedForFamilies = requestSource.isDesignedForFamilies();
        AdConfig adConfig = com.google.android.gms.ads.internal.client.P_2.g().d();
        int requestedMax = requestSource.getChildDirected();
        // Values below -1 are raised to -1: -5 becomes -1, while -1, 0 and 1 pass through.
        int max = Math.max(requestedMax, -1);
        SortComparator sortComparator = new SortComparator(0);
        // Collections.max with SortComparator mode 0 keeps whichever entry sits later in
        // AdConfig.ratingOrder. indexOf gives -1 for an entry not in that list, so a listed rating
        // outranks null unless null itself is listed.
        String[] ratings = {null, adConfig.getRating()};
        // A null getKeywords result throws here, since new ArrayList(null) throws
        // NullPointerException.
        return new zzm(8, -1, extras, -1, unmodifiableList, testMode, max, false, null, null, null, pageUrl, requestSource.getNetworkExtras(), requestSource.getPluginExtras(), Collections.unmodifiableList(new ArrayList(requestSource.getKeywords())), requestSource.getRequestAgent(), callerPackage, designedForFamilies, null, adConfig.getOrientation(), Collections.max(Arrays.asList(ratings), sortComparator), requestSource.getNeighboringContentUrls(), requestSource.getTimeoutMillis(), requestSource.getAdString(), FlagsHelper.toFlags(adConfig.getFlagValue()), requestSource.getStartTime());
    }

    protected AdRequestFactory() {
    }
}
