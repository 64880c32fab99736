// Stand-in for the ads SDK's asInterface holder of oe (obfuscated ne).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ne {
	private ne() {
	}

	/** Null for a null binder, the local oe for a binder of this process, else a proxy. */
	public static oe D4(IBinder binder) {
		return Remote.asInterface(binder, oe.DESCRIPTOR, oe.class);
	}
}
