/*
 * On the UI thread, picks the first startup step. It shows the consent form if one is required,
 * otherwise the terms dialog when consentMode is 0, and otherwise starts the background loaders.
 */
package com.privanex.hammer;

final class StartGameTask implements Runnable {
    final StartupWaiter waiter;

    StartGameTask(StartupWaiter waiter){
        this.waiter = waiter;
    }

    @Override
    public final void run() {
        if (waiter.host.activity.consentFormRequired){
            MainActivity.showConsentForm(waiter.host.activity);
        } else {
            if (waiter.host.activity.consentMode == 0) {
                TermsDialog termsDialog = new TermsDialog(waiter.host.activity);
                termsDialog.show2();
            } else {
                waiter.host.activity.startBackgroundLoaders();
            }
        }
    }
}
