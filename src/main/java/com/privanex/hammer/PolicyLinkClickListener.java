/*
 * Click handler that opens a web address, kept in a string resource, with an ACTION_VIEW intent
 * from the holder's activity.
 */
package com.privanex.hammer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PolicyLinkClickListener implements View.OnClickListener {
    final DialogHolder holder;

    PolicyLinkClickListener( DialogHolder dialogHolder ) {
        this.holder = dialogHolder;
    }

    public void onClick( View view ) {
        try {
            // Any exception, such as no app handling the intent, is swallowed, so the click then
            // does nothing.
            this.holder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.holder.activity.getResources().getString(0x7F0E00AF))));
        }
        catch(Exception ignored) {
        }
    }
}
