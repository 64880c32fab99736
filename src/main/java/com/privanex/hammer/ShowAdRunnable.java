/*
 * Runs on the UI thread: builds a new j0.e_2 with no settings and passes it, with the main
 * activity, through Z0.a_2.a(...).c().e(...).
 */
package com.privanex.hammer;

final class ShowAdRunnable implements Runnable {
    final AdShowThread adShowThread;

    ShowAdRunnable( AdShowThread adShowThread ) {
        this.adShowThread = adShowThread;
    }

    public void run() {
        MainActivity activity = this.adShowThread.clickListener.holder.activity.activity;
        j0.e_2 consentRequestParameters = new j0.e_2();
        Z0.a_2.a(activity).c().e(activity, consentRequestParameters);
    }
}
