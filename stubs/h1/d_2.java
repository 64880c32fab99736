// Stand-in for UMP's ConsentForm (obfuscated h1.d_2). There is no form server: loading succeeds
// when Z0.C0_2.formAvailable says a form is available; showing the consent form records consent
// as obtained and reports the dismissal; the privacy options form only reports its dismissal.
// Every answer comes on the main looper.
package h1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import Z0.C0_2;

public final class d_2 {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private int timesShown;

	/** Loads the form into the success or failure listener. */
	public void load(k_2 success, j_2 failure) {
		MAIN.post(() -> {
			if (C0_2.formAvailable) {
				success.a(this);
			} else {
				failure.b(new i(1, "No consent form is available."));
			}
		});
	}

	/** Shows the consent form; the user's answer is recorded, then the dismissal reported. */
	public void a(Activity activity, c_2 dismissedListener) {
		MAIN.post(() -> {
			timesShown++;
			C0_2.consentStatus = C0_2.STATUS_OBTAINED;
			dismissedListener.a();
		});
	}

	/** Shows the privacy options form and reports its dismissal. */
	public void e(Activity activity, c_2 dismissedListener) {
		MAIN.post(() -> {
			timesShown++;
			dismissedListener.a();
		});
	}

	public int getTimesShown() { return timesShown; }
}
