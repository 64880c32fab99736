// Stand-in for Google Mobile Ads' ad request parcel (zzm): its 26 fields. Its creator is the
// game's AdRequestParcelCreator.
package com.google.android.gms.ads.internal.client;

import java.util.List;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdRequestParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzm implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AdRequestParcelCreator();

	public final int versionCode;
	public final long birthday;
	public final Bundle extras;
	public final int gender;
	public final List testDevices;
	public final boolean testMode;
	public final int childDirected;
	public final boolean manualImpressions;
	public final String publisherId;
	public final zzfx searchParams;
	public final Location location;
	public final String pageUrl;
	public final Bundle networkExtras;
	public final Bundle pluginExtras;
	public final List keywords;
	public final String requestAgent;
	public final String callerPackage;
	public final boolean designedForFamilies;
	public final zzc adInfo;
	public final int orientation;
	public final String contentUrl;
	public final List neighboringContentUrls;
	public final int timeoutMillis;
	public final String adString;
	public final int requestFlags;
	public final long startTime;

	public zzm(int versionCode, long birthday, Bundle extras, int gender, List testDevices, boolean testMode, int childDirected, boolean manualImpressions, String publisherId, zzfx searchParams, Location location, String pageUrl, Bundle networkExtras, Bundle pluginExtras, List keywords, String requestAgent, String callerPackage, boolean designedForFamilies, zzc adInfo, int orientation, String contentUrl, List neighboringContentUrls, int timeoutMillis, String adString, int requestFlags, long startTime) {
		this.versionCode = versionCode;
		this.birthday = birthday;
		this.extras = extras;
		this.gender = gender;
		this.testDevices = testDevices;
		this.testMode = testMode;
		this.childDirected = childDirected;
		this.manualImpressions = manualImpressions;
		this.publisherId = publisherId;
		this.searchParams = searchParams;
		this.location = location;
		this.pageUrl = pageUrl;
		this.networkExtras = networkExtras;
		this.pluginExtras = pluginExtras;
		this.keywords = keywords;
		this.requestAgent = requestAgent;
		this.callerPackage = callerPackage;
		this.designedForFamilies = designedForFamilies;
		this.adInfo = adInfo;
		this.orientation = orientation;
		this.contentUrl = contentUrl;
		this.neighboringContentUrls = neighboringContentUrls;
		this.timeoutMillis = timeoutMillis;
		this.adString = adString;
		this.requestFlags = requestFlags;
		this.startTime = startTime;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, versionCode);
		SafeParcelWriter.writeLong(parcel, 2, birthday);
		SafeParcelWriter.writeBundle(parcel, 3, extras);
		SafeParcelWriter.writeInt(parcel, 4, gender);
		SafeParcelWriter.writeStringList(parcel, 5, testDevices);
		SafeParcelWriter.writeBoolean(parcel, 6, testMode);
		SafeParcelWriter.writeInt(parcel, 7, childDirected);
		SafeParcelWriter.writeBoolean(parcel, 8, manualImpressions);
		SafeParcelWriter.writeString(parcel, 9, publisherId);
		SafeParcelWriter.writeParcelable(parcel, 10, searchParams, flags);
		SafeParcelWriter.writeParcelable(parcel, 11, location, flags);
		SafeParcelWriter.writeString(parcel, 12, pageUrl);
		SafeParcelWriter.writeBundle(parcel, 13, networkExtras);
		SafeParcelWriter.writeBundle(parcel, 14, pluginExtras);
		SafeParcelWriter.writeStringList(parcel, 15, keywords);
		SafeParcelWriter.writeString(parcel, 16, requestAgent);
		SafeParcelWriter.writeString(parcel, 17, callerPackage);
		SafeParcelWriter.writeBoolean(parcel, 18, designedForFamilies);
		SafeParcelWriter.writeParcelable(parcel, 19, adInfo, flags);
		SafeParcelWriter.writeInt(parcel, 20, orientation);
		SafeParcelWriter.writeString(parcel, 21, contentUrl);
		SafeParcelWriter.writeStringList(parcel, 22, neighboringContentUrls);
		SafeParcelWriter.writeInt(parcel, 23, timeoutMillis);
		SafeParcelWriter.writeString(parcel, 24, adString);
		SafeParcelWriter.writeInt(parcel, 25, requestFlags);
		SafeParcelWriter.writeLong(parcel, 26, startTime);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
