// Stand-in for an ads SDK options value (obfuscated Mc), passed through the ad manager interface.
package com.google.android.gms.internal.ads;

public class Mc {
	public Mc() {
	}
}
