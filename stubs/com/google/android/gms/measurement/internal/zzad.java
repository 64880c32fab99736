// Stand-in for a Google Analytics measurement parcel (zzad), passed through the measurement service.
package com.google.android.gms.measurement.internal;

public class zzad {
	public zzad() {
	}
}
