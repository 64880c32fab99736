// Stand-in for a Google Mobile Ads parcelable (zzblz); it carries no fields here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzblz implements Parcelable {
	public static final Parcelable.Creator<zzblz> CREATOR = new Parcelable.Creator<zzblz>() {
		@Override
		public zzblz createFromParcel(Parcel parcel) {
			int end = z_2.F(parcel);
			while (parcel.dataPosition() < end) {
				// Fields are skipped here; the SDK's parcel keeps them.
				z_2.D(parcel, parcel.readInt());
			}
			z_2.k(parcel, end);
			return new zzblz();
		}

		@Override
		public zzblz[] newArray(int size) {
			return new zzblz[size];
		}
	};

	public zzblz() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
	}
}
