// Stand-in for Google Mobile Ads' AdView, a banner (obfuscated n0.j_2). No network: a load
// answers on the main looper, "loaded" unless MobileAds.noFill is set, and shows a plain label.
package n0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class j_2 extends FrameLayout {
	private String adUnitId;
	private h_2 adSize;
	private d_2 adListener;
	private boolean loaded;
	private boolean paused;
	private boolean destroyed;

	public j_2(Context context) {
		super(context);
	}

	/** Sets the ad unit id. */
	public void i(String adUnitId) { this.adUnitId = adUnitId; }

	public String getAdUnitId() { return adUnitId; }

	/** Sets the ad size. */
	public void h(h_2 adSize) { this.adSize = adSize; }

	public h_2 getAdSize() { return adSize; }

	/** Sets the ad listener. */
	public void g(d_2 listener) { this.adListener = listener; }

	/** Loads a banner for the request. */
	public void d(g_2 request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed) {
				return;
			}
			if (MobileAds.noFill) {
				if (adListener != null) {
					adListener.h(m_2.noFill());
				}
				return;
			}
			if (!loaded) {
				TextView label = new TextView(getContext());
				label.setText("Ad");
				label.setGravity(Gravity.CENTER);
				addView(label);
			}
			loaded = true;
			if (adListener != null) {
				adListener.l();
			}
		});
	}

	public boolean isLoaded() { return loaded; }

	public boolean isPaused() { return paused; }

	public boolean isDestroyed() { return destroyed; }

	/** Destroys the banner. */
	public void a() {
		destroyed = true;
		removeAllViews();
	}

	/** Pauses the banner. */
	public void e() { paused = true; }

	/** Resumes the banner. */
	public void f() { paused = false; }
}
