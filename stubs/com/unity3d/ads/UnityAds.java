// Stand-in for Unity Ads. There is no ad server: every answer comes on the main looper;
// initializing succeeds unless initFails is set, a load fills unless noFill is set, and a shown
// ad starts and completes. Only a loaded placement can be shown, once per load.
package com.unity3d.ads;

import java.util.HashSet;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
	/** Set only by tests: initializing then fails. */
	public static volatile boolean initFails = false;
	/** Set only by tests: loads then fail with "no fill". */
	public static volatile boolean noFill = false;

	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final HashSet<String> loadedPlacements = new HashSet<String>();
	private static boolean initialized;

	private UnityAds() {
	}

	public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

	public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

	public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, INTERNAL_ERROR }

	public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		// gameId and testMode are ignored, unlike Unity Ads, which initializes that game.
		MAIN.post(() -> {
			if (initFails) {
				listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "Initialization failed");
			} else {
				initialized = true;
				listener.onInitializationComplete();
			}
		});
	}

	public static void load(String placementId, IUnityAdsLoadListener listener) {
		MAIN.post(() -> {
			if (!initialized) {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
			} else if (noFill) {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
			} else {
				synchronized (loadedPlacements) {
					loadedPlacements.add(placementId);
				}
				listener.onUnityAdsAdLoaded(placementId);
			}
		});
	}

	public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
		// The activity is ignored; Unity Ads shows the ad over it.
		MAIN.post(() -> {
			boolean loaded;
			synchronized (loadedPlacements) {
				loaded = loadedPlacements.remove(placementId);
			}
			if (!loaded) {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not loaded");
				return;
			}
			listener.onUnityAdsShowStart(placementId);
			listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
		});
	}
}
