// Stand-in for Google Mobile Ads' ad error parcel (zze): code, message and domain; n() gives the
// public LoadAdError.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.z_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zze implements Parcelable {
	public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
		@Override
		public zze createFromParcel(Parcel parcel) {
			int end = z_2.F(parcel);
			int code = 0;
			String message = null;
			String domain = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch ((char) header) {
					case 1: code = z_2.x(parcel, header); break;
					case 2: message = z_2.f(parcel, header); break;
					case 3: domain = z_2.f(parcel, header); break;
					default: z_2.D(parcel, header);
				}
			}
			z_2.k(parcel, end);
			return new zze(code, message, domain);
		}

		@Override
		public zze[] newArray(int size) {
			return new zze[size];
		}
	};

	public final int code;
	public final String message;
	public final String domain;

	public zze(int code, String message, String domain) {
		this.code = code;
		this.message = message;
		this.domain = domain;
	}

	/** The public LoadAdError for this error. */
	public n0.m_2 n() {
		// Only the code and the message are passed on, so the domain is dropped, unlike the
		// library, whose LoadAdError carries the domain.
		return new n0.m_2(code, message);
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, code);
		SafeParcelWriter.writeString(parcel, 2, message);
		SafeParcelWriter.writeString(parcel, 3, domain);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
