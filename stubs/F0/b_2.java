// Stand-in for Google Mobile Ads' RewardedAd (obfuscated F0.b_2). No network: a load answers on
// the main looper, loaded unless MobileAds.noFill is set; showing reports shown, the reward, then
// dismissed.
package F0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

public final class b_2 {
	private final String adUnitId;
	private F.e_2 callback;
	private boolean shown;

	private b_2(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() { return adUnitId; }

	/** Loads a rewarded ad. */
	public static void c(Context context, String adUnitId, n0.g_2 request, c_2 loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (MobileAds.noFill) {
				loadCallback.b(new n0.m_2(n0.m_2.ERROR_CODE_NO_FILL, "No fill."));
			} else {
				loadCallback.c(new b_2(adUnitId));
			}
		});
	}

	/** Sets the full-screen content callback. */
	public void d(F.e_2 callback) { this.callback = callback; }

	/** Shows the ad; the listener earns the reward once it was watched. An ad shows once. */
	public void e(Activity activity, rewards.RewardListener rewardListener) {
		// Shown, reward and dismissed fire at once; a real ad waits for the user.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (shown) {
				if (callback != null) {
					callback.k(new n0.b_2(1, "The ad has already been shown."));
				}
				return;
			}
			shown = true;
			if (callback != null) {
				callback.m();
			}
			rewardListener.onRewardEarned();
			if (callback != null) {
				callback.j();
			}
		});
	}
}
