/*
 * Click handler that starts a fresh AdShowThread on every click; that thread then runs
 * ShowAdRunnable on the UI thread.
 */
package com.privanex.hammer;

import android.view.View;

final class ShowAdClickListener implements View.OnClickListener {
    final DialogHolder holder;

    ShowAdClickListener( DialogHolder dialogHolder ) {
        this.holder = dialogHolder;
    }

    public void onClick( View view ) {
        new AdShowThread(this).start();
    }
}
