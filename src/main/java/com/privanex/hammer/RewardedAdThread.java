/*
 * Background thread that posts a ShowRewardedAdRunnable to the activity's UI thread and then
 * sleeps 10 ms; an interrupt during the sleep is only printed.
 */
package com.privanex.hammer;

final class RewardedAdThread extends Thread {
    final MainActivity activity;

    RewardedAdThread( MainActivity mainActivity ) {
        super();
        this.activity = mainActivity;
    }

    public void run() {
        try {
            this.activity.runOnUiThread(new ShowRewardedAdRunnable(this));
            Thread.sleep(10L);
        }
        catch(InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
