// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated x0.a_2). No network: a load answers on
// the main looper, loaded unless MobileAds.noFill is set; showing reports shown, then dismissed.
package x0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

public final class a_2 {
	private final String adUnitId;
	private F.e_2 callback;
	private boolean shown;

	private a_2(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() { return adUnitId; }

	/** Loads an app-open ad. */
	public static void c(Context context, String adUnitId, n0.g_2 request, b_2 loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (MobileAds.noFill) {
				loadCallback.b(new n0.m_2(n0.m_2.ERROR_CODE_NO_FILL, "No fill."));
			} else {
				loadCallback.c(new a_2(adUnitId));
			}
		});
	}

	/** Sets the full-screen content callback. */
	public void d(F.e_2 callback) { this.callback = callback; }

	/** Shows the ad; an ad shows once. */
	public void e(Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (callback == null) {
				return;
			}
			if (shown) {
				callback.k(new n0.b_2(1, "The ad has already been shown."));
				return;
			}
			shown = true;
			callback.m();
			// Dismissed at once, unlike the real ad, which waits for the user.
			callback.j();
		});
	}
}
