// Stand-in for a measurement value (zzmh) whose c is the value it is sorted by.
package com.google.android.gms.measurement.internal;

public final class zzmh {
	public final Object c;

	public zzmh(Object c) {
		this.c = c;
	}
}
