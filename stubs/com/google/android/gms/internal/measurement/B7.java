// Stand-in for a measurement result wrapper (obfuscated B7) around a session task.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.c2_2;

public final class B7 {
	public final c2_2 task;

	public B7(c2_2 task) {
		this.task = task;
	}
}
