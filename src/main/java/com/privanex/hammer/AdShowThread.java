/*
 * Background thread, started by ShowAdClickListener on each click, that posts a ShowAdRunnable to
 * the holder's activity UI thread and then sleeps 10 ms; an interrupt during the sleep is only
 * printed.
 */
package com.privanex.hammer;

final class AdShowThread extends Thread {
    final ShowAdClickListener clickListener;

    AdShowThread( ShowAdClickListener clickListener ) {
        super();
        this.clickListener = clickListener;
    }

    public void run() {
        try {
            this.clickListener.holder.activity.runOnUiThread(new ShowAdRunnable(this));
            Thread.sleep(10L);
        }
        catch(InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
