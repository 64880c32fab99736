/*
 * Background thread whose only work is posting a DelayedUiAction onto the owning activity's UI
 * thread, with action code 0 in mode 0 and 1 otherwise. In the non-zero branch it sleeps 10 ms
 * after posting, so the action itself is not delayed; an interruption is only printed.
 */
package com.privanex.hammer;

final class DelayedUiThread extends Thread {
	public final int mode;
	final Object target;

	public DelayedUiThread(Object target, int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void run() {
		// Mode 0 expects a PromoScene target; any other mode expects a
		// DialogDismissRestartListener.
		switch (mode) {
		case 0:
			((PromoScene) target).activity.runOnUiThread(new DelayedUiAction(this, 0));
			break;
		default:
			try {
				((DialogDismissRestartListener) target).holder.activity.runOnUiThread(new DelayedUiAction(this, 1));
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
