// Stand-in for a Google Mobile Ads parcelable (PublisherAdViewOptions); it carries no fields here.
package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PublisherAdViewOptions implements Parcelable {
	public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new Parcelable.Creator<PublisherAdViewOptions>() {
		@Override
		public PublisherAdViewOptions createFromParcel(Parcel parcel) {
			// Every field is skipped and a blank object is returned, unlike the library's class,
			// which keeps its manual-impressions setting.
			int end = z_2.F(parcel);
			while (parcel.dataPosition() < end) {
				z_2.D(parcel, parcel.readInt());
			}
			z_2.k(parcel, end);
			return new PublisherAdViewOptions();
		}

		@Override
		public PublisherAdViewOptions[] newArray(int size) {
			return new PublisherAdViewOptions[size];
		}
	};

	public PublisherAdViewOptions() {
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
	}
}
