// Stand-in for Google Mobile Ads' lite SDK version parcel (zzfb). Its creator is the game's
// VersionOrResponseInfoParcelCreator(0).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.VersionOrResponseInfoParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzfb implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VersionOrResponseInfoParcelCreator(0);

	public final int first;
	public final int second;
	public final String text;

	public zzfb(int first, int second, String text) {
		this.first = first;
		this.second = second;
		this.text = text;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, first);
		SafeParcelWriter.writeInt(parcel, 2, second);
		SafeParcelWriter.writeString(parcel, 3, text);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
