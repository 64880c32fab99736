/*
 * Button handler that marks the shared DialogHolder as dismissed, closes its dialog, and starts a
 * DelayedUiThread with this listener and the argument 1.
 */
package com.privanex.hammer;

import android.view.View;

final class DialogDismissRestartListener implements View.OnClickListener {
    final DialogHolder holder;

    DialogDismissRestartListener( DialogHolder holder ) {
        this.holder = holder;
    }

    public void onClick( View view ) {
        this.holder.dismissed = true;
        this.holder.dialog.dismiss();
        new DelayedUiThread(this, 1).start();
    }
}
