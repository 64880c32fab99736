/*
 * Button handler that marks the shared DialogHolder as dismissed, closes its dialog, then starts a
 * new DialogThread given this listener.
 */
package com.privanex.hammer;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final DialogHolder holder;

    DialogDismissClickListener( DialogHolder holder ) {
        this.holder = holder;
    }

    public void onClick( View view ) {
        this.holder.dismissed = true;
        this.holder.dialog.dismiss();
        new DialogThread( this ).start();
    }
}
