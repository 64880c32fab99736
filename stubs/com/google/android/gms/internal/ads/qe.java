// Stand-in for the ads SDK's asInterface holder of se (obfuscated qe).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class qe {
	private qe() {
	}

	/** Null for a null binder, the local se for a binder of this process, else a proxy. */
	public static se D4(IBinder binder) {
		return Remote.asInterface(binder, se.DESCRIPTOR, se.class);
	}
}
