/*
 * Sleeps 70 ms off the UI thread, then posts an OnCreateInitRunnable to it; an interrupted sleep
 * only prints the trace and posts nothing.
 */
package com.privanex.hammer;

final class OnCreateInitThread extends Thread {
    final MainActivity activity;

    OnCreateInitThread(MainActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(70);
            activity.runOnUiThread(new OnCreateInitRunnable(this));
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

    }
}
