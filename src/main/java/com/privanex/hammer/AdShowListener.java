package com.privanex.hammer;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Unity ads show callback and asset input stream opener, selected by type.
 */
final class AdShowListener implements IInputStreamOpener, IUnityAdsShowListener {
	
	public final int type;
	final Object target;
	
	public AdShowListener(Object obj, int i){
		type = i;
		target = obj;
	}
	
	public final void onUnityAdsShowStart(String s) {
	}
	public final void onUnityAdsShowClick(String s)
	{
	}

	/** Resumes the loading in-game scene after the ad. Load ad. */
	public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState)
	{
		MainActivity activity = (MainActivity)target;
		// Only the loading scene is resumed, and only once the engine exists.
		if(activity.currentSceneName.equals("loadingInGameScene")){
			if(activity.mEngine != null) {
				activity.resumeScene();
			}
		}
		activity.onAdShowCompleted();
		// After any completed show, the request counter is cleared and the next interstitial is
		// preloaded.
		activity.sceneLoadCount = 0;
		activity.loadUnityInterstitial();
	}

	public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1)
	{
	}

	public final InputStream open() throws IOException {
		// Type 0 expects target to be a MainActivity; any other type expects a Hammer2Scene, or the
		// cast throws ClassCastException.
		switch(type){
		case 0:
			return ((MainActivity)target).getAssets().open("gfx/whistle.png");
		default:
			return ((Hammer2Scene)target).activity.getAssets().open("hammer_2/body.png");
		}
	}
}
