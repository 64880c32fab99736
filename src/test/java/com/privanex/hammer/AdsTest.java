/*
 * Checks the game's ads under Robolectric: where banners show, which network's banner or
 * interstitial is used when earlier networks are flagged noFill, how often an interstitial may
 * show between scenes, how remote config values and rejected values reach the activity, and that
 * lifecycle calls reach the banner and the Yandex ad. Each test sets the flags and server values
 * in the setup passed to GameDriver.start, which runs before the activity is built. It then runs
 * frames with until and taps buttons until the expected scene or field appears.
 */
package com.privanex.hammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void theBannerShowsOnTheMenusOnly() {
		GameDriver game = GameDriver.startToMenu();
		// Polled with until rather than asserted, because the banner turns visible only after some
		// frames have run.
		game.until("banner", () -> game.activity.adBannerView.getVisibility() == View.VISIBLE);
		game.tap(game.activity.startScene.playButton);
		game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
		game.until("banner", () -> game.activity.adBannerView.getVisibility() == View.VISIBLE);
		game.openTile(0);
		// This is checked as soon as openTile returns, so the banner must already be GONE when the
		// game scene becomes current.
		assertEquals(View.GONE, game.activity.adBannerView.getVisibility());
	}

	@Test
	public void withoutAdMobTheUnityBannerShows() {
		// The setup runs before the activity is built, so the AdMob noFill flag is set from the
		// first request onward.
		GameDriver game = GameDriver.start(() -> com.google.android.gms.ads.MobileAds.noFill = true).toMenu();
		game.until("unity banner", () -> game.activity.unityBannerView != null
				&& game.activity.unityBannerView.getVisibility() == View.VISIBLE);
		// Only the Unity banner shows: the AdMob banner view stays GONE.
		assertEquals(View.GONE, game.activity.adBannerView.getVisibility());
	}

	@Test
	public void withNoNetworkFillTheHouseAdsShow() {
		// With all three networks flagged noFill, the house banner is expected in place of any
		// network banner.
		GameDriver game = GameDriver.start(() -> {
			com.google.android.gms.ads.MobileAds.noFill = true;
			com.unity3d.ads.UnityAds.noFill = true;
			com.yandex.mobile.ads.common.MobileAds.noFill = true;
		}).toMenu();
		game.until("house banner", () -> game.activity.interstitialController.isShown());
		// The Yandex banner view exists but never loaded.
		assertNotNull(game.activity.yandexBannerView);
		assertFalse(game.activity.yandexBannerLoaded);
		// Between scenes the house promo stands in for the interstitial; closing it goes on.
		game.tap(game.activity.startScene.playButton);
		game.until("house promo", () -> game.activity.mEngine.getScene() == game.activity.promoScene);
		// currentSceneName calls the promo "homeAdsScene", while the engine holds promoScene.
		assertEquals("homeAdsScene", game.scene());
		menus.MenuLayer promo = game.activity.promoScene.menuLayer;
		// The loop closes the layer and runs one frame, repeating until isShown is false.
		while (promo.isShown()) {
			promo.close();
			game.run(16);
		}
		game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
	}

	@Test
	public void anInterstitialShowsBetweenScenesAtMostOncePerInterval() {
		GameDriver game = GameDriver.startToMenu();
		// Waits until an app-open ad is ready, so the first scene change has an ad to show.
		game.until("app-open ad", () -> game.activity.appOpenReady);
		x0.a_2 ad = game.activity.appOpenAd;
		game.tap(game.activity.startScene.playButton);
		game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
		// The ad was shown and used up; a new one is loading.
		assertTrue(ad != game.activity.appOpenAd);
		// lastAdTime starts the interval, and a positive value shows that the ad was counted.
		assertTrue(game.activity.lastAdTime > 0);
		game.until("next app-open ad", () -> game.activity.appOpenReady);
		// Back from the level select leads to the start menu, so PLAY can be tapped again within
		// the interval.
		game.activity.onBackPressed();
		game.tap(game.activity.startScene.playButton);
		// Within the interval the game goes on at once.
		assertSame(game.activity.optionsScene, game.activity.mEngine.getScene());
		// The loaded app-open ad is still ready, because none was shown.
		assertTrue(game.activity.appOpenReady);
	}

	@Test
	public void aUnityInterstitialShowsBetweenScenesAndTheNextOneLoads() {
		GameDriver game = GameDriver.start(() -> com.google.android.gms.ads.MobileAds.noFill = true).toMenu();
		game.until("unity interstitial", () -> game.activity.readyUnityInterstitial);
		game.tap(game.activity.startScene.playButton);
		game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
		assertTrue(game.activity.lastAdTime > 0);
		// Waiting for the flag again checks that a further load follows the show.
		game.until("next unity interstitial", () -> game.activity.readyUnityInterstitial);
	}

	@Test
	public void withoutAdMobAndUnityAYandexInterstitialShowsBetweenScenes() {
		GameDriver game = GameDriver.start(() -> {
			com.google.android.gms.ads.MobileAds.noFill = true;
			com.unity3d.ads.UnityAds.noFill = true;
		}).toMenu();
		game.until("yandex interstitial", () -> game.activity.yandexInterstitialLoaded);
		com.yandex.mobile.ads.interstitial.InterstitialAd ad = game.activity.yandexInterstitialAd;
		game.tap(game.activity.startScene.playButton);
		game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
		// Comparing with the saved ad shows that a fresh InterstitialAd loaded, and that the old
		// flag was not simply left set.
		game.until("next yandex interstitial", () -> game.activity.yandexInterstitialLoaded && game.activity.yandexInterstitialAd != ad);
	}

	@Test
	public void remoteConfigValuesChangeTheSettings() {
		GameDriver game = GameDriver.start(() -> {
			// Values put here before start are the ones the activity reads as remote config.
			java.util.Map<String, Object> server = com.google.firebase.remoteconfig.a_2.serverValues;
			server.put("max_ad_content_rating", "PG");
			// The default of 15000 ms, asserted in the next test, is replaced by 60000.
			server.put("interstitial_period_15000", 60000L);
			server.put("more_button_mode", 5L);
			server.put("more_button_other_value", "https://example.org/games");
			server.put("minimum_rating_for_review", 2L);
			server.put("ask_for_review_during_the_game", true);
		}).toMenu();
		assertEquals("PG", game.activity.adContentRating);
		assertEquals(60000L, game.activity.adIntervalMillis);
		// The long 5 comes back as the int linkType.
		assertEquals(5, game.activity.linkType);
		assertEquals("https://example.org/games", game.activity.developerUrl);
		// minimum_rating_for_review lands in alertDialogMode.
		assertEquals(2, game.activity.alertDialogMode);
		assertTrue(game.activity.inGameAdEnabled);
	}

	@Test
	public void remoteConfigValuesOutOfRangeAreIgnored() {
		GameDriver game = GameDriver.start(() -> {
			// The rating "X", the 400000 ms period and the text "many" are all expected to be
			// rejected.
			com.google.firebase.remoteconfig.a_2.serverValues.put("max_ad_content_rating", "X");
			com.google.firebase.remoteconfig.a_2.serverValues.put("interstitial_period_15000", 400000L);
			com.google.firebase.remoteconfig.a_2.serverValues.put("more_button_mode", "many");
		}).toMenu();
		// The defaults remain: rating "T", 15000 ms and link type 2.
		assertEquals("T", game.activity.adContentRating);
		assertEquals(15000L, game.activity.adIntervalMillis);
		assertEquals(2, game.activity.linkType);
	}

	@Test
	public void pauseResumeAndDestroyReachTheBannerAndTheYandexListeners() {
		GameDriver game = GameDriver.start(() -> {
			com.google.android.gms.ads.MobileAds.noFill = true;
			com.unity3d.ads.UnityAds.noFill = true;
		}).toMenu();
		game.until("yandex interstitial", () -> game.activity.yandexInterstitialLoaded);
		// Kept in a local so the same view can still be checked after destroy.
		n0.j_2 banner = game.activity.adBannerView;
		game.controller.pause();
		assertTrue(banner.isPaused());
		game.controller.resume();
		assertFalse(banner.isPaused());
		// Pause and stop come before destroy, as ActivityController requires for a resumed
		// activity.
		game.controller.pause().stop().destroy();
		assertTrue(banner.isDestroyed());
		// Destroy leaves the Yandex interstitial field null.
		assertNull(game.activity.yandexInterstitialAd);
	}
}
