package com.privanex.hammer;

final class TermsAcceptListener implements h1.c_2 {

    final MainActivity activity;

    TermsAcceptListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The activity changes mode only when the consent status is 3.
        if (activity.consentInformation.b() == 3) {
            activity.consentMode = 1;
            activity.startBackgroundLoaders();
            activity.savePreferences();
            activity.saveConsentRecord("I accept");
        }
    }
}
