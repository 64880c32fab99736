// Stand-in for the ads SDK's asInterface holder of Ce (obfuscated Be).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class Be {
	private Be() {
	}

	/** Null for a null binder, the local Ce for a binder of this process, else a proxy. */
	public static Ce D4(IBinder binder) {
		return Remote.asInterface(binder, Ce.DESCRIPTOR, Ce.class);
	}
}
