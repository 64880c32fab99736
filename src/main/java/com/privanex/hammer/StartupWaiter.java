/*
 * Polls the activity's consent flags in 100 ms steps, for at most 30 rounds, stopping early once
 * consent is required, obtained or failed. It then posts a StartGameTask to the UI thread, also
 * after a timeout. An interrupt throws instead of posting.
 */
package com.privanex.hammer;

final class StartupWaiter extends Thread {
    final StartupTimerCallback host;

    StartupWaiter(StartupTimerCallback host) {
        super();
        this.host = host;
    }



    @Override
    public final void run() {
        int step = 0;
        do {
            try {
                if (step >= 30) break;
                if (host.activity.consentFormRequired) break;
                if (host.activity.consentObtained) break;
                if (host.activity.consentCheckFailed) break;
                Thread.sleep(100); //100*30 = 3 seconds
                step++;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (true);
        host.activity.runOnUiThread(new StartGameTask(this));
    }
}
