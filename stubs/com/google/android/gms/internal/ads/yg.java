// Stand-in for the ads SDK's asInterface holder of zg (obfuscated yg).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class yg {
	private yg() {
	}

	/** Null for a null binder, the local zg for a binder of this process, else a proxy. */
	public static zg D4(IBinder binder) {
		return Remote.asInterface(binder, zg.DESCRIPTOR, zg.class);
	}
}
