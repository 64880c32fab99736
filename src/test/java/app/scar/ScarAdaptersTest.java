/*
 * Robolectric tests of two SCAR adapter classes, each loading an interstitial, a rewarded and a
 * 320 by 50 banner ad through mocked handlers. The loads run as main-looper tasks, so loadEach
 * idles the looper before the checks. One test checks that each handler hears a successful load
 * and that each banner adds a view to the shared layout. The other sets a static no-fill flag and
 * checks that every format fails with code 3 and nothing is kept.
 */
package app.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scarads.AdMetadata;

@RunWith(RobolectricTestRunner.class)
public class ScarAdaptersTest {
	final Context context = RuntimeEnvironment.getApplication();
	final ScarInterstitialAdHandler interstitial = mock(ScarInterstitialAdHandler.class);
	final ScarRewardedAdHandler rewarded = mock(ScarRewardedAdHandler.class);
	final ScarBannerAdHandler banner = mock(ScarBannerAdHandler.class);
	final RelativeLayout layout = new RelativeLayout(context);

	/**
	 * Starts the interstitial, rewarded and banner loads under three placement ids, then runs the
	 * queued main-thread tasks.
	 */
	void loadEach(i adapter) {
		adapter.a(context, new AdMetadata("video"), interstitial);
		adapter.c(context, new AdMetadata("rewardedVideo"), rewarded);
		adapter.b(context, layout, new AdMetadata("banner"), 320, 50, banner);
		// The loads run later, as tasks on the main thread.
		assertTrue(adapter.b.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bothAdaptersLoadEachFormatAndKeepLoadedAdsByPlacement() {
		// Both adapter classes go through the same loads and checks. Handler mocks are shared, so
		// their verify counts add up across the two.
		for (i adapter : new i[] { new app.ads.scar.ScarAdapter(new d_2()), new ScarAdapter(new d_2(), "4.9") }) {
			loadEach(adapter);
			assertTrue(adapter.b.get("video") instanceof app.gmaads.InterstitialAd);
			assertTrue(adapter.b.get("rewardedVideo") instanceof app.gmaads.RewardedAd);
			// Only the interstitial and rewarded ads are found by placement, so the banner is not
			// among the two.
			assertEquals(2, adapter.b.size());
		}
		verify(interstitial, org.mockito.Mockito.times(2)).onAdLoaded();
		verify(rewarded, org.mockito.Mockito.times(2)).onAdLoaded();
		verify(banner, org.mockito.Mockito.times(2)).onAdLoaded();
		// Each adapter's banner adds one view to the shared layout, giving 2.
		assertEquals(2, layout.getChildCount());
	}

	@Test
	public void anAdThatDoesNotLoadIsNotKept() {
		// The flag is static, so finally resets it to keep other tests from seeing no fill.
		com.google.android.gms.ads.MobileAds.noFill = true;
		try {
			ScarAdapter adapter = new ScarAdapter(new d_2(), "4.9");
			loadEach(adapter);
			assertTrue(adapter.b.isEmpty());
			verify(interstitial).onAdFailedToLoad(eq(3), anyString());
			verify(rewarded).onAdFailedToLoad(eq(3), anyString());
			verify(banner).onAdFailedToLoad(eq(3), anyString());
		} finally {
			com.google.android.gms.ads.MobileAds.noFill = false;
		}
	}
}
