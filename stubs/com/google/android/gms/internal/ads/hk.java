// Stand-in for an ads SDK options value (obfuscated hk), passed through the ad manager interface.
package com.google.android.gms.internal.ads;

public class hk {
	public hk() {
	}
}
