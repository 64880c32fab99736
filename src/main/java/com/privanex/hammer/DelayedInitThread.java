package com.privanex.hammer;

/**
 * Short delay, then reloads ads and analytics on the UI thread.
 */
final class DelayedInitThread extends Thread {
	final MainActivity activity;
	DelayedInitThread(MainActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		try {
			// This runs off the UI thread; the work itself is posted to the UI thread.
			Thread.sleep(1);
			activity.runOnUiThread(new ResumeRunnable(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
