// Stand-in for a Google Mobile Ads parcelable (AdManagerAdViewOptions); it carries no fields here.
package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdManagerAdViewOptions implements Parcelable {
	public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new Parcelable.Creator<AdManagerAdViewOptions>() {
		@Override
		public AdManagerAdViewOptions createFromParcel(Parcel parcel) {
			// Every field is skipped and a blank object is returned, unlike the library's class,
			// which keeps its manual-impressions setting.
			int end = z_2.F(parcel);
			while (parcel.dataPosition() < end) {
				z_2.D(parcel, parcel.readInt());
			}
			z_2.k(parcel, end);
			return new AdManagerAdViewOptions();
		}

		@Override
		public AdManagerAdViewOptions[] newArray(int size) {
			return new AdManagerAdViewOptions[size];
		}
	};

	public AdManagerAdViewOptions() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
	}
}
