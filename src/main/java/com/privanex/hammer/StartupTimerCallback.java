/*
 * One-shot startup step run by an engine timer: it unregisters itself, loads preferences, adds 20
 * colors to the activity's color list, loads textures, builds scenes and registers the sensor. If
 * consent mode is 0, the activity is paused, or consent information exists but is not ready, a
 * StartupWaiter thread takes over; otherwise it shows the start scene and chooses between showing
 * ads, attaching a rating dialog, or starting a PollingThread.
 */
package com.privanex.hammer;

import android.os.Vibrator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.color.Color;

final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;
    
    StartupTimerCallback(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onTimePassed(final TimerHandler timerHandler) {
        // Unregistering first keeps this callback from running again even if the timer repeats.
        activity.mEngine.unregisterUpdateHandler(timerHandler);
        activity.loadPreferences();
        activity.vertexBufferManager = activity.getVertexBufferObjectManager();
        // The colors are appended, so any already in the list are kept; some are given as
        // two-character hex strings through parseHexColor.
        activity.pendingList.add(new Color(1.0f, 0.0f, 0.0f));
        activity.pendingList.add(new Color(0.0f, 1.0f, 0.0f));
        activity.pendingList.add(new Color(0.0f, 0.0f, 1.0f));
        activity.pendingList.add(new Color(1.0f, 0.0f, 0.54f));
        activity.pendingList.add(new Color(1.0f, 0.0f, 1.0f));
        activity.pendingList.add(new Color(0.63f, 0.0f, 1.0f));
        activity.pendingList.add(new Color(0.13f, 0.57f, 1.0f));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("da"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("33")));
        activity.pendingList.add(new Color(0.0f, 1.0f, 0.42f));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("b4"), MainActivity.parseHexColor("ff")));
        activity.pendingList.add(new Color(1.0f, 1.0f, 0.0f));
        activity.pendingList.add(new Color(1.0f, 0.37f, 0.0f));
        activity.pendingList.add(new Color(1.0f, 0.0f, 0.26f));
        activity.pendingList.add(new Color(0.0f, 1.0f, 1.0f));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("c4"), MainActivity.parseHexColor("43"), MainActivity.parseHexColor("e4")));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("9b"), MainActivity.parseHexColor("19")));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("96"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("00")));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("09"), MainActivity.parseHexColor("c8"), MainActivity.parseHexColor("00")));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd")));
        activity.pendingList.add(new Color(MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55")));
        // The logged size counts every color in the list, not only the 20 just added.
        MainActivity.logDebug("COLORS SIZE" + Integer.toString(activity.pendingList.size()));

        // Textures load before scenes are built, and the scenes must exist before the readiness
        // check below may set startScene.
        activity.loadTextures();
        activity.initScenes();
        activity.registerSensor();
        activity.vibrator = (Vibrator) activity.getSystemService("vibrator");
        // Ready only when consent mode is non-zero, the activity is not paused, and consent
        // information is null or reports ready.
        boolean conditionsMet = (activity.consentMode != 0 && !activity.paused) && (activity.consentInformation == null || activity.consentInformation.isReady());
        if (!conditionsMet) {
            // Not ready yet: the waiter thread takes over and keeps a reference to this callback.
            new StartupWaiter(this).start();
        }
        else {
            activity.mEngine.setScene(activity.startScene);
            activity.currentSceneName = "startScene";
            activity.onStartSceneShown();
            // alertShownCount counts down the passes that skip the rating prompt; for example,
            // after it is set to 2 below, the next two passes with a network decrement it to 1 and
            // then 0 and show ads, and the third reaches the prompt branch again.
            if (activity.feedbackShown) {
            	activity.showAdsForScene();
            }
            else if (activity.alertShownCount > 0 || !activity.isNetworkAvailable()) {
                activity.alertShownCount--;
                activity.showAdsForScene();
            }
            else {
                // Reached with no feedback shown, a count at or below 0 and a network; the rating
                // countdown is reset before choosing how to prompt.
                activity.resetRatingCountdown();
                if (activity.alertDialogEnabled) {
                    // Setting 2 here makes the following two passes show ads instead of prompting,
                    // and banners are hidden while the dialog is up.
                    activity.alertShownCount = 2;
                    activity.hideBannerAds();
                    activity.currentSceneName = "alertDialogScene";
                    // The engine's current scene is startScene, set just above, so the dialog is
                    // attached on top of it.
                    app.scene.RatingDialog dialog = new app.scene.RatingDialog(activity.activity, activity.titleFont, activity.smallFont, activity.mEngine.getScene(), activity.alertDialogMode, new InfoImageCallback(this));
                    activity.mEngine.getScene().attachChild(dialog);
                }
                else {
                	// With the alert dialog disabled, a PollingThread is started instead, also
                	// holding this callback.
                	new PollingThread(this).start();
                }
            }
        }
    }
}
