// Stand-in for a Google Mobile Ads parcelable (zzfx); it carries no fields here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzfx implements Parcelable {
	public static final Parcelable.Creator<zzfx> CREATOR = new Parcelable.Creator<zzfx>() {
		@Override
		public zzfx createFromParcel(Parcel parcel) {
			int end = z_2.F(parcel);
			while (parcel.dataPosition() < end) {
				z_2.D(parcel, parcel.readInt());
			}
			z_2.k(parcel, end);
			return new zzfx();
		}

		@Override
		public zzfx[] newArray(int size) {
			return new zzfx[size];
		}
	};

	public zzfx() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
	}
}
