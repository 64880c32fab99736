// Stand-in for the ads SDK's crash reporter (obfuscated yj): logs what is reported.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class yj {
	private static final yj INSTANCE = new yj();

	private yj() {
	}

	public static yj a(Context context) { return INSTANCE; }

	/** Reports an exception caught at the given place. */
	public void c(String place, Throwable throwable) {
		Log.e("Ads", "Exception reported at " + place, throwable);
	}
}
