/*
 * Click handler for the terms dialog link: reads the EULA URL from resources and opens it with a
 * VIEW intent; any failure, such as no app to handle it, is silently ignored.
 */
package com.privanex.hammer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {
    final TermsDialog owner;
    
    OpenLinkClickListener(final TermsDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            final String string = owner.activity.getResources().getString(R.string.eula_url);
            owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        }
        catch (Exception ex) {}
    }
}
