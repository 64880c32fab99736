// Stand-in for the ads SDK's asInterface holder of pg (obfuscated og).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class og {
	private og() {
	}

	/** Null for a null binder, the local pg for a binder of this process, else a proxy. */
	public static pg D4(IBinder binder) {
		return Remote.asInterface(binder, pg.DESCRIPTOR, pg.class);
	}
}
