// Stand-in for Google Mobile Ads' response info parcel (zzw). Its creator is the game's
// VersionOrResponseInfoParcelCreator(1).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.VersionOrResponseInfoParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzw implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VersionOrResponseInfoParcelCreator(1);

	public final String field1;
	public final long field2;
	public final zze field3;
	public final Bundle field4;
	public final String field5;
	public final String field6;
	public final String field7;
	public final String field8;

	public zzw(String field1, long field2, zze field3, Bundle field4, String field5, String field6, String field7,
			String field8) {
		this.field1 = field1;
		this.field2 = field2;
		this.field3 = field3;
		this.field4 = field4;
		this.field5 = field5;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, field1);
		SafeParcelWriter.writeLong(parcel, 2, field2);
		SafeParcelWriter.writeParcelable(parcel, 3, field3, flags);
		SafeParcelWriter.writeBundle(parcel, 4, field4);
		SafeParcelWriter.writeString(parcel, 5, field5);
		SafeParcelWriter.writeString(parcel, 6, field6);
		SafeParcelWriter.writeString(parcel, 7, field7);
		SafeParcelWriter.writeString(parcel, 8, field8);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
