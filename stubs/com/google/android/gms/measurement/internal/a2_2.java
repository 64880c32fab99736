// Stand-in for the measurement service's app state (obfuscated a2_2).
package com.google.android.gms.measurement.internal;

public class a2_2 {
	public a2_2() {
	}
}
