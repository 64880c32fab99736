/*
 * Posts the mode-0 UiRunnable, which builds the exit dialog, to the UI thread, then sleeps 10 ms
 * and ends.
 */
package com.privanex.hammer;

final class PollingThread extends Thread {
	final StartupTimerCallback owner;

	PollingThread(final StartupTimerCallback owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			owner.activity.runOnUiThread(new UiRunnable(this, 0));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
