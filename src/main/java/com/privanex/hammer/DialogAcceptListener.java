/*
 * Accept button handler for the terms dialog: it sets consent mode to 1, starts background loaders
 * only on first acceptance (mode was 0), then persists preferences and records the acceptance
 * text.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class DialogAcceptListener implements DialogInterface.OnClickListener {
    final TermsDialog owner;
    
    DialogAcceptListener(final TermsDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (owner.activity.consentMode == 0) {
            owner.activity.consentMode = 1;
            owner.activity.startBackgroundLoaders();
        }
        else {
            owner.activity.consentMode = 1;
        }
        owner.activity.savePreferences();
        owner.activity.saveConsentRecord("I accept");
    }
}
