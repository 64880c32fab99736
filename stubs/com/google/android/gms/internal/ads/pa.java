// Stand-in for an ads SDK options value (obfuscated pa), passed through the ad manager interface.
package com.google.android.gms.internal.ads;

public class pa {
	public pa() {
	}
}
