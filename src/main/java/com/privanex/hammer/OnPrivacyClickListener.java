package com.privanex.hammer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy, whose link is held in a string resource, in a browser.
 */
final class OnPrivacyClickListener implements View.OnClickListener {
    final TermsDialog owner;

    OnPrivacyClickListener(final TermsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // Any failure, such as no activity to handle the intent, is swallowed.
        try {
            // The link is read from resources on every click, so a changed resource takes effect
            // without editing this class.
            final String string = owner.activity.getResources().getString(0x7F0E00AF);
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(string)));
        }
        catch (Exception ex) {}
    }
}
