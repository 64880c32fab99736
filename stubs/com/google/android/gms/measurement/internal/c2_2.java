// Stand-in for a measurement session task (obfuscated c2_2): an app state and an id.
package com.google.android.gms.measurement.internal;

public final class c2_2 {
	public final a2_2 state;
	public final String id;

	public c2_2(a2_2 state, String id) {
		this.state = state;
		this.id = id;
	}
}
