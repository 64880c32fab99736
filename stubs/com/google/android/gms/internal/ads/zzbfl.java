// Stand-in for a Google Mobile Ads parcelable (zzbfl); it carries no fields here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzbfl implements Parcelable {
	public static final Parcelable.Creator<zzbfl> CREATOR = new Parcelable.Creator<zzbfl>() {
		@Override
		public zzbfl createFromParcel(Parcel parcel) {
			int end = z_2.F(parcel);
			while (parcel.dataPosition() < end) {
				// Fields are skipped here; the SDK's parcel keeps them.
				z_2.D(parcel, parcel.readInt());
			}
			z_2.k(parcel, end);
			return new zzbfl();
		}

		@Override
		public zzbfl[] newArray(int size) {
			return new zzbfl[size];
		}
	};

	public zzbfl() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
	}
}
