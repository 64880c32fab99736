// Stand-in for a Google Analytics measurement parcel (zzo), passed through the measurement service.
package com.google.android.gms.measurement.internal;

public class zzo {
	public zzo() {
	}
}
