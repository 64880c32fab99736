/*
 * Records the non-personalized consent choice: consentMode becomes 2, the choice is saved to
 * preferences along with the text of the consent_option_non_personalized resource, and then the
 * dialog is dismissed.
 */
package com.privanex.hammer;

import android.view.View;

final class DialogClickListener implements View.OnClickListener {
    final TermsDialog owner;

    DialogClickListener(TermsDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Background loaders start only on the move from mode 0, so choosing again later sets the
        // mode without starting them a second time.
        if(this.owner.activity.consentMode == 0) {
            this.owner.activity.consentMode = 2;
            this.owner.activity.startBackgroundLoaders();
        }
        else {
            this.owner.activity.consentMode = 2;
        }

        this.owner.activity.savePreferences();
        this.owner.activity.saveConsentRecord(this.owner.activity.getResources().getString(R.string.consent_option_non_personalized));
        this.owner.dialog.dismiss();
    }
}
