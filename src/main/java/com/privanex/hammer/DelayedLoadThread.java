/*
 * Background thread that waits 0.8 s and shows an interstitial if one is ready. After 2.8 s more,
 * it resumes the scene only while the loading-in-game scene is still current and an engine exists.
 */
package com.privanex.hammer;

final class DelayedLoadThread extends Thread {
   final MainActivity activity;
   final long timestamp;

   DelayedLoadThread( MainActivity activity, long ts) {
      this.activity = activity;
      this.timestamp = ts;
   }

   public final void run() {

      try {
         Thread.sleep(800L);
         activity.showInterstitialIfReady();
         // Records the value passed at construction, not the moment the ad appeared.
         activity.lastAdTime = this.timestamp;
         Thread.sleep(2800L);
         if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.resumeScene();
         }
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
