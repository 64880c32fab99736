// Stand-in for Firebase Remote Config's entry point.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig extends a_2 {
	private static FirebaseRemoteConfig instance;

	private FirebaseRemoteConfig() {
	}

	/**
	 * Needs no initialized FirebaseApp in this stub, unlike Firebase, whose getInstance throws
	 * IllegalStateException without one.
	 */
	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) {
			instance = new FirebaseRemoteConfig();
		}
		return instance;
	}
}
