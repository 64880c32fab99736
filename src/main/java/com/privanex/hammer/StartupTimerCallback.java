package com.privanex.hammer;

import android.os.Vibrator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.color.Color;

/**
 * One-shot startup step: initializes resources, then shows the start scene or waits.
 */
final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;
    
    StartupTimerCallback(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onTimePassed(final TimerHandler timerHandler) {
        MainActivity mainActivity = this.activity;
        // Unregisters itself first so the callback cannot fire a second time.
        mainActivity.mEngine.unregisterUpdateHandler(timerHandler);
        mainActivity.loadPreferences();
        mainActivity.vertexBufferManager = mainActivity.getVertexBufferObjectManager();
        // Builds a palette of 20 colors; the hex forms are parsed per channel, e.g. "ff" is full
        // intensity.
        mainActivity.pendingList.add(new Color(1.0f, 0.0f, 0.0f));
        mainActivity.pendingList.add(new Color(0.0f, 1.0f, 0.0f));
        mainActivity.pendingList.add(new Color(0.0f, 0.0f, 1.0f));
        mainActivity.pendingList.add(new Color(1.0f, 0.0f, 0.54f));
        mainActivity.pendingList.add(new Color(1.0f, 0.0f, 1.0f));
        mainActivity.pendingList.add(new Color(0.63f, 0.0f, 1.0f));
        mainActivity.pendingList.add(new Color(0.13f, 0.57f, 1.0f));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("da"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("33")));
        mainActivity.pendingList.add(new Color(0.0f, 1.0f, 0.42f));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("b4"), MainActivity.parseHexColor("ff")));
        mainActivity.pendingList.add(new Color(1.0f, 1.0f, 0.0f));
        mainActivity.pendingList.add(new Color(1.0f, 0.37f, 0.0f));
        mainActivity.pendingList.add(new Color(1.0f, 0.0f, 0.26f));
        mainActivity.pendingList.add(new Color(0.0f, 1.0f, 1.0f));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("c4"), MainActivity.parseHexColor("43"), MainActivity.parseHexColor("e4")));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("9b"), MainActivity.parseHexColor("19")));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("96"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("00")));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("09"), MainActivity.parseHexColor("c8"), MainActivity.parseHexColor("00")));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd")));
        mainActivity.pendingList.add(new Color(MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55")));
        MainActivity.logDebug("COLORS SIZE" + Integer.toString(mainActivity.pendingList.size()));
        mainActivity.pendingList.get(0);
        mainActivity.pendingList.size();

        // Textures must load before scenes are built, because scenes read the loaded regions.
        mainActivity.loadTextures();
        mainActivity.initScenes();
        mainActivity.registerSensor();
        mainActivity.vibrator = (Vibrator) mainActivity.getSystemService("vibrator");
        // Proceeds only when terms are accepted, startup is not paused, and consent is absent or
        // ready; otherwise StartupWaiter waits.
        boolean conditionsMet = (mainActivity.consentMode != 0 && !mainActivity.paused) && (mainActivity.consentInformation == null || mainActivity.consentInformation.isReady());
        if (!conditionsMet) {
            new StartupWaiter(this).start();
        }
        else {
            mainActivity.mEngine.setScene(mainActivity.startScene);
            mainActivity.currentSceneName = "startScene";
            mainActivity.onStartSceneShown();
            if (mainActivity.feedbackShown) {
            	mainActivity.showAdsForScene();
            }
            else if (mainActivity.alertShownCount > 0 || !mainActivity.isNetworkAvailable()) {
                mainActivity.alertShownCount--;
                mainActivity.showAdsForScene();
            }
            else {
                mainActivity.startDecayTimer();
                if (mainActivity.alertDialogEnabled) {
                    // Showing the info dialog resets the countdown to 2 and hides banners while
                    // the dialog is up.
                    mainActivity.alertShownCount = 2;
                    mainActivity.hideBannerAds();
                    mainActivity.currentSceneName = "alertDialogScene";
                    app.scene.RatingDialog dialog = new app.scene.RatingDialog(mainActivity.activity, mainActivity.titleFont, mainActivity.smallFont, mainActivity.mEngine.getScene(), mainActivity.alertDialogMode, new InfoImageCallback(this));
                    mainActivity.mEngine.getScene().attachChild(dialog);
                }
                else {
                	new PollingThread(this).start();
                }
            }
        }
    }
}
