// Stand-in for the ads SDK's asInterface holder of le (obfuscated ke).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ke {
	private ke() {
	}

	/** Null for a null binder, the local le for a binder of this process, else a proxy. */
	public static le D4(IBinder binder) {
		return Remote.asInterface(binder, le.DESCRIPTOR, le.class);
	}
}
