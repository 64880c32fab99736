// Stand-in for Google Mobile Ads' status parcel (zzu). Its creator is the game's
// ConfigParcelCreator.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ConfigParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzu implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ConfigParcelCreator();

	public final int code;
	public final int subCode;
	public final long timestamp;
	public final String message;

	public zzu(int code, int subCode, long timestamp, String message) {
		this.code = code;
		this.subCode = subCode;
		this.timestamp = timestamp;
		this.message = message;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, code);
		SafeParcelWriter.writeInt(parcel, 2, subCode);
		SafeParcelWriter.writeString(parcel, 3, message);
		SafeParcelWriter.writeLong(parcel, 4, timestamp);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
