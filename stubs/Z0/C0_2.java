// Stand-in for UMP's ConsentInformation (obfuscated Z0.C0_2). There is no consent server: the
// status and whether a form is available are settings a test may change; by default consent is
// "not required" and ads may be requested. An update answers on the main looper.
package Z0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callback.ActionCallback;
import callback.ClickCallback;

public final class C0_2 {
	public static final int STATUS_UNKNOWN = 0;
	public static final int STATUS_NOT_REQUIRED = 1;
	public static final int STATUS_REQUIRED = 2;
	public static final int STATUS_OBTAINED = 3;

	/** The consent status the "server" reports; set by tests. */
	public static volatile int consentStatus = STATUS_NOT_REQUIRED;
	/** Whether a consent form can be loaded; set by tests. */
	public static volatile boolean formAvailable = false;
	/** Set only by tests: consent updates then fail. */
	public static volatile boolean updateFails = false;

	C0_2() {
	}

	/** Requests a consent information update. */
	public void e(Activity activity, h1.h_2 parameters, ClickCallback success, ActionCallback failure) {
		// Activity and parameters are ignored; success leaves the status as set, where a real
		// update fetches it.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (updateFails) {
				failure.onClick();
			} else {
				success.onClick();
			}
		});
	}

	public int getConsentStatus() { return consentStatus; }

	/** The consent status. */
	public int b() { return consentStatus; }

	/** The consent status. */
	public int c() { return consentStatus; }

	public boolean isConsentFormAvailable() { return formAvailable; }

	/** Ads may be requested when consent is not required or was obtained. */
	public boolean canRequestAds() {
		return consentStatus == STATUS_NOT_REQUIRED || consentStatus == STATUS_OBTAINED;
	}

	/** Whether ads may be requested. */
	public boolean a() { return canRequestAds(); }

	/** Whether ads may be requested. */
	public boolean isReady() { return canRequestAds(); }
}
