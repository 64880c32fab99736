/*
 * Background thread that shows the start scene once startup finishes or a timeout passes.
 */
package com.privanex.hammer;

final class SceneStartThread extends Thread {
	final MainActivity activity;
	SceneStartThread(MainActivity anActivity){
		activity = anActivity;
	}

	/**
	 * Waits until the activity is ready, then shows the start scene.
	 */
	public final void run() {
		try{
			Thread.sleep(10);
			int limit = 10;
			// Checks up to 10 times, every 500 ms, so the scene is set after about five seconds
			// even if either flag stays false.
			for(int i = 0; i < limit; i++) {
				Thread.sleep(500);
				if(activity.configLoaded && activity.startupReady) {
					break;
				}
			}
			if(activity.mEngine != null) {
				activity.mEngine.setScene(activity.startScene);
				activity.currentSceneName = "startScene";
				activity.showAdsForScene();
				activity.onStartSceneShown();
			}
		}catch(java.lang.InterruptedException e){
			e.printStackTrace();
		}
	}
}
