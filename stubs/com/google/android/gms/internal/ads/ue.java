// Stand-in for the ads SDK's asInterface holder of ve (obfuscated ue).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ue {
	private ue() {
	}

	/** Null for a null binder, the local ve for a binder of this process, else a proxy. */
	public static ve D4(IBinder binder) {
		return Remote.asInterface(binder, ve.DESCRIPTOR, ve.class);
	}
}
