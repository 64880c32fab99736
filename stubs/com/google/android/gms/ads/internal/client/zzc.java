// Stand-in for Google Mobile Ads' ad info parcel (zzc): two strings. Its creator is the game's
// AdInfoOrConsentParcelCreator(0).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdInfoOrConsentParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzc implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AdInfoOrConsentParcelCreator(0);

	public final String first;
	public final String second;

	public zzc(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, first);
		SafeParcelWriter.writeString(parcel, 2, second);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
