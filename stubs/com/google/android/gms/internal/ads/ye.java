// Stand-in for the ads SDK's asInterface holder of ze (obfuscated ye).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ye {
	private ye() {
	}

	/** Null for a null binder, the local ze for a binder of this process, else a proxy. */
	public static ze D4(IBinder binder) {
		return Remote.asInterface(binder, ze.DESCRIPTOR, ze.class);
	}
}
