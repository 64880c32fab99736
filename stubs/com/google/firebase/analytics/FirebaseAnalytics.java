// Stand-in for Firebase Analytics: logs each event with its parameters (nothing is sent).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
	public static final String TAG = "FA";
	private static FirebaseAnalytics instance;

	private FirebaseAnalytics() {
	}

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	/** Logs an event with its parameters. */
	public void a(Bundle params, String name) {
		StringBuilder text = new StringBuilder("Logging event: ").append(name).append(", params: {");
		for (String key : params.keySet()) {
			text.append(key).append('=').append(params.get(key)).append(", ");
		}
		Log.i(TAG, text.append('}').toString());
	}
}
