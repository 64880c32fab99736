// Stand-in for the ads SDK's asInterface holder of Ah (obfuscated yh).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class yh {
	private yh() {
	}

	/** Null for a null binder, the local Ah for a binder of this process, else a proxy. */
	public static Ah D4(IBinder binder) {
		return Remote.asInterface(binder, Ah.DESCRIPTOR, Ah.class);
	}
}
