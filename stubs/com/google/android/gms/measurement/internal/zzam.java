// Stand-in for the measurement consent parcel (zzam): a Bundle of consent settings. Its creator
// is the game's AdInfoOrConsentParcelCreator(1).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdInfoOrConsentParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzam implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AdInfoOrConsentParcelCreator(1);

	public final Bundle values;

	public zzam(Bundle values) {
		this.values = values;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBundle(parcel, 1, values);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
