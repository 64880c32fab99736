/*
 * Reads a zzm request back from a Parcel by looping over field headers until the position reaches
 * end. Each known field id from 1 to 26 is stored in a local, and any other id is handed to z_2.D.
 * Fields absent from the parcel keep the defaults set before the loop: 0, false or null. The
 * locals are then passed to zzm in the same order that AdRequestBuilder.build and
 * AdRequestFactory.createAdRequest use.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = z_2.F(parcel);
        long birthday = 0L;
        long startTime = 0L;
        Bundle extras = null;
        ArrayList testDevices = null;
        String publisherId = null;
        zzfx searchParams = null;
        Location location = null;
        String pageUrl = null;
        Bundle networkExtras = null;
        Bundle pluginExtras = null;
        ArrayList keywords = null;
        String requestAgent = null;
        String callerPackage = null;
        zzc adInfo = null;
        String contentUrl = null;
        ArrayList neighboringContentUrls = null;
        String adString = null;
        // Numeric defaults here are 0, unlike the -1 that AdRequestBuilder passes for birthday,
        // gender, childDirected and orientation. A parcel lacking those fields therefore yields 0,
        // not -1.
        int versionCode = 0;
        int gender = 0;
        boolean testMode = false;
        int childDirected = 0;
        boolean manualImpressions = false;
        boolean designedForFamilies = false;
        int orientation = 0;
        int timeoutMillis = 0;
        int requestFlags = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so header
            // 0x00040003 selects case 3. A field id seen twice overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    versionCode = z_2.x(parcel, header);
                    break;
                case 2:
                    birthday = z_2.y(parcel, header);
                    break;
                case 3:
                    extras = z_2.b(parcel, header);
                    break;
                case 4:
                    gender = z_2.x(parcel, header);
                    break;
                case 5:
                    testDevices = z_2.h(parcel, header);
                    break;
                case 6:
                    testMode = z_2.q(parcel, header);
                    break;
                case 7:
                    childDirected = z_2.x(parcel, header);
                    break;
                case 8:
                    manualImpressions = z_2.q(parcel, header);
                    break;
                case 9:
                    publisherId = z_2.f(parcel, header);
                    break;
                case 10:
                    // Nested parcelables are read with their own CREATOR; a field absent from the
                    // parcel leaves null, and the same holds for location and adInfo.
                    searchParams = (zzfx) z_2.e(parcel, header, zzfx.CREATOR);
                    break;
                case 11:
                    location = (Location) z_2.e(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    pageUrl = z_2.f(parcel, header);
                    break;
                case 13:
                    networkExtras = z_2.b(parcel, header);
                    break;
                case 14:
                    pluginExtras = z_2.b(parcel, header);
                    break;
                case 15:
                    keywords = z_2.h(parcel, header);
                    break;
                case 16:
                    requestAgent = z_2.f(parcel, header);
                    break;
                case 17:
                    callerPackage = z_2.f(parcel, header);
                    break;
                case 18:
                    designedForFamilies = z_2.q(parcel, header);
                    break;
                case 19:
                    adInfo = (zzc) z_2.e(parcel, header, zzc.CREATOR);
                    break;
                case 20:
                    orientation = z_2.x(parcel, header);
                    break;
                case 21:
                    contentUrl = z_2.f(parcel, header);
                    break;
                case 22:
                    neighboringContentUrls = z_2.h(parcel, header);
                    break;
                case 23:
                    timeoutMillis = z_2.x(parcel, header);
                    break;
                case 24:
                    adString = z_2.f(parcel, header);
                    break;
                case 25:
                    requestFlags = z_2.x(parcel, header);
                    break;
                case 26:
                    startTime = z_2.y(parcel, header);
                    break;
                // Field id 0, ids above 26 and any id not listed above all land here with the full
                // header.
                default:
                    z_2.D(parcel, header);
                    break;
            }
        }
        z_2.k(parcel, end);
        // Argument order must match the zzm constructor exactly. Fields 2 and 26 are longs and the
        // other numbers are ints, so swapping same-typed neighbours such as timeoutMillis and
        // requestFlags would still compile but put values into the wrong fields.
        return new zzm(versionCode, birthday, extras, gender, testDevices, testMode, childDirected, manualImpressions, publisherId, searchParams, location, pageUrl, networkExtras, pluginExtras, keywords, requestAgent, callerPackage, designedForFamilies, adInfo, orientation, contentUrl, neighboringContentUrls, timeoutMillis, adString, requestFlags, startTime);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array length comes from the caller, and every element starts as null.
        return new zzm[i];
    }
}
