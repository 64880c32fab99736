// Stand-in for a Google Analytics measurement parcel (zzbg), passed through the measurement service.
package com.google.android.gms.measurement.internal;

public class zzbg {
	public zzbg() {
	}
}
