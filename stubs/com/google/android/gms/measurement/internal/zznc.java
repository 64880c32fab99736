// Stand-in for a Google Analytics measurement parcel (zznc), passed through the measurement service.
package com.google.android.gms.measurement.internal;

public class zznc {
	public zznc() {
	}
}
