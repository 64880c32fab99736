/*
 * Checks the start menu and what it leads to: store and social links and their logged clicks,
 * level select paging and the way back, the help dialog, consent and privacy choices, unlocking
 * the locked block with a rewarded ad, the rating panel, the exit review dialog, and the house
 * promo on back. Most tests preset SharedPreferences so the terms dialog and the rating are
 * skipped, then start through GameDriver. opened takes the next started intent from Robolectric's
 * queue, so each call sees only what the latest tap started.
 */
package com.privanex.hammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** A later start: consent is stored and the rating was answered, so the start menu shows at once. */
	static GameDriver startAgain(Runnable setup) {
		// consentMode 1 marks consent as stored and feedbackShown marks the rating as answered, so
		// neither the terms dialog nor the rating comes up.
		GameDriver.preferences().edit().putInt("consentMode", 1).putBoolean("feedbackShown", true).commit();
		return GameDriver.start(setup).toMenu();
	}

	String opened(GameDriver game) {
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		// A chooser intent has no data, so its wrapped EXTRA_INTENT is printed instead; the result
		// is null when nothing was started.
		return intent == null ? null : intent.getAction() + " " + (intent.getData() != null ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_INTENT));
	}

	@Test
	public void theStoreAndSocialButtonsOpenTheirPagesAndLogTheClicks() {
		GameDriver game = startAgain(() -> { });
		MenuLayer menu = game.activity.startScene;
		game.tap(menu.moreGamesButton);
		// Each tap is checked at once, since opened removes that intent from the queue.
		assertTrue(opened(game).contains("play.google.com/store/apps/developer?id="));
		game.tap(menu.bowButton);
		assertTrue(opened(game).contains("details?id=com.sampledev.bow&referrer="));
		game.tap(menu.facebookButton);
		assertTrue(opened(game).contains("facebook.com"));
		game.tap(menu.instagramButton);
		assertTrue(opened(game).contains("instagram.com"));
		game.tap(menu.shareButton);
		assertTrue(opened(game).startsWith(Intent.ACTION_CHOOSER + " Intent { act=" + Intent.ACTION_SEND));
		String logged = ShadowLog.getLogsForTag("FA").toString();
		// The log under tag FA must show the direct button click with its mode value 3.
		assertTrue(logged, logged.contains("direct_button_clicked, params: {value=directbuttonmode_=_3"));
	}

	@Test
	public void levelSelectPagesHideTheHintAndLeadBackByButtonOrBackKey() {
		GameDriver game = startAgain(() -> { });
		game.tap(game.activity.startScene.playButton);
		LevelScene options = game.activity.optionsScene;
		game.until("level select", () -> game.activity.mEngine.getScene() == options);
		// The hint arrow shows on the first visit; changing the page hides it and saves
		// fingerClicked.
		assertTrue(options.arrowSprite.isVisible());
		game.tap(options.nextButton).run(500);
		assertEquals(1, options.currentPage);
		assertFalse(options.arrowSprite.isVisible());
		assertTrue(GameDriver.preferences().getBoolean("fingerClicked", false));
		// A page tap during a slide restarts the slide once; it does not run twice as fast.
		game.tap(options.prevButton).run(100);
		game.tap(options.nextButton).run(100);
		// A value between -460 and -20 means the layer is still between pages, not resting at
		// either one.
		assertTrue(options.tileLayer.getX() + "", options.tileLayer.getX() > -460);
		game.tap(options.prevButton).run(100);
		assertTrue(options.tileLayer.getX() + "", options.tileLayer.getX() < -20);
		game.run(500);
		// After 500 ms the last slide, back to page 0, has settled at x 0.
		assertEquals(0, options.tileLayer.getX(), 0.01);
		game.tap(options.backButton);
		game.until("start menu", () -> game.activity.mEngine.getScene() == game.activity.startScene);
		game.tap(game.activity.startScene.playButton);
		game.until("level select", () -> game.activity.mEngine.getScene() == options);
		assertFalse(options.arrowSprite.isVisible());
		// The back key returns to the start menu within the call, with no frames run.
		game.activity.onBackPressed();
		assertEquals("startScene", game.scene());
		assertEquals(game.activity.startScene, game.activity.mEngine.getScene());
	}

	@Test
	public void theHelpButtonShowsTheRules() {
		GameDriver game = startAgain(() -> { });
		game.tap(game.activity.startScene.infoButton);
		game.until("help", () -> game.dialog() != null);
		// The dialog is recognised by its title text.
		assertNotNull(GameDriver.find(game.dialog().getWindow().getDecorView(), game.activity.getString(R.string.help_title)));
		game.clickButton(Dialog.BUTTON_POSITIVE);
		assertNull(game.dialog());
		assertEquals("startScene", game.scene());
	}

	@Test
	public void theConsentButtonShowsTheFormAgain() {
		GameDriver.preferences().edit().putInt("consentMode", 1).putBoolean("feedbackShown", true).commit();
		GameDriver game = GameDriver.start(() -> {
			Z0.C0_2.consentStatus = Z0.C0_2.STATUS_REQUIRED;
			Z0.C0_2.formAvailable = true;
		}).toMenu();
		// The form is kept so its show count can be compared.
		h1.d_2 form = game.activity.consentForm;
		int shown = form.getTimesShown();
		game.tap(game.activity.startScene.consentButton).run(100);
		assertEquals(shown + 1, form.getTimesShown());
		// Showing the form again leaves consentObtained true.
		assertTrue(game.activity.consentObtained);
	}

	@Test
	public void withdrawingConsentInThePrivacyDialogSavesTheNonPersonalizedChoice() {
		GameDriver game = startAgain(() -> { });
		game.tap(game.activity.startScene.privacyButton);
		game.until("privacy dialog", () -> game.dialog() != null);
		android.view.View dialog = game.dialog().getWindow().getDecorView();
		// With consent stored, only withdrawing is offered. find matches the whole text, leading
		// newline included.
		assertNull(GameDriver.find(dialog, "\nGive Consent"));
		GameDriver.find(dialog, "\nWithdraw Consent").performClick();
		game.until("withdraw dialog", () -> game.dialog() != null);
		game.clickButton(Dialog.BUTTON_POSITIVE);
		// Withdrawing stores consentMode 2.
		assertEquals(2, GameDriver.preferences().getInt("consentMode", 0));
		assertTrue(GameDriver.preferences().getString("consentResult", "")
				.contains("Chosen_option: " + game.activity.getString(R.string.give_consent_button)));
	}

	@Test
	public void givingConsentAgainShowsTheTerms() {
		// consentMode 2 starts with consent withdrawn, so Give Consent is offered.
		GameDriver.preferences().edit().putInt("consentMode", 2).putBoolean("feedbackShown", true).commit();
		GameDriver game = GameDriver.start().toMenu();
		game.tap(game.activity.startScene.privacyButton);
		game.until("privacy dialog", () -> game.dialog() != null);
		Dialog privacy = game.dialog();
		GameDriver.find(privacy.getWindow().getDecorView(), "\nGive Consent").performClick();
		// Waits for a dialog other than the privacy one.
		game.until("terms dialog", () -> game.dialog() != null && game.dialog() != privacy);
		game.clickButton(Dialog.BUTTON_POSITIVE);
		assertEquals(1, GameDriver.preferences().getInt("consentMode", 0));
	}

	@Test
	public void thePrivacyOptionsFormShowsOnceConsentIsObtained() {
		GameDriver game = startAgain(() -> Z0.C0_2.consentStatus = Z0.C0_2.STATUS_OBTAINED);
		game.tap(game.activity.startScene.privacyButton);
		game.until("privacy dialog", () -> game.dialog() != null);
		// The count is read before the click so the wait expects exactly one more show.
		int shown = Z0.a_2.a(game.activity).c().getTimesShown();
		GameDriver.find(game.dialog().getWindow().getDecorView(), "\nPrivacy Options").performClick();
		game.until("privacy options", () -> Z0.a_2.a(game.activity).c().getTimesShown() == shown + 1);
	}

	@Test
	public void aRewardedAdUnlocksTheLockedBlockUntilAllAreOpen() {
		GameDriver game = startAgain(() -> { });
		game.tap(game.activity.startScene.playButton);
		LevelScene options = game.activity.optionsScene;
		game.until("level select", () -> game.activity.mEngine.getScene() == options);
		game.tap(options.nextButton).run(500);
		// On page 1, slots[0] is the locked block; state 0 is what the test waits for before
		// tapping it.
		ButtonPanelSprite lock = options.slots[0];
		game.until("rewarded ad ready", () -> lock.state == 0);
		game.tap(lock);
		game.until("unlocked", () -> game.activity.blockLevelUnlocked == 1);
		game.run(500);
		assertEquals(1, GameDriver.preferences().getInt("blockLevelUnlocked", 0));
		// Once unlocked, the lock is moved to y 10000, off screen.
		assertEquals(10000f, lock.getY(), 0);

		// With blockLevelUnlocked at 2, a new load request leaves no rewarded ad.
		game.activity.blockLevelUnlocked = 2;
		game.activity.admobRewardedAd = null;
		game.activity.loadRewardedAdMob();
		game.run(500);
		assertNull(game.activity.admobRewardedAd);
	}

	/**
	 * Searches only the current scene's direct children for the panel; returns null when it is not
	 * there.
	 */
	static app.scene.RatingDialog rating(GameDriver game) {
		IEntity scene = game.activity.mEngine.getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof app.scene.RatingDialog) {
				return (app.scene.RatingDialog) scene.getChildByIndex(i);
			}
		}
		return null;
	}

	/** A later start with the rating not yet answered asks for it on the start menu. */
	static GameDriver startToRating() {
		GameDriver.preferences().edit().putInt("consentMode", 1).commit();
		GameDriver game = GameDriver.start();
		// The extra 1000 ms lets the panel settle before the test taps it.
		game.until("rating", () -> rating(game) != null).run(1000);
		return game;
	}

	@Test
	public void aHighRatingLeadsToTheStoreListing() {
		GameDriver game = startToRating();
		// The fifth star, then the panel's yes button, in camera coordinates.
		game.tap(412, 460).run(1000);
		game.tap(400, 460);
		assertTrue(opened(game).contains("details?id=com.privanex.hammer"));
		assertNull(rating(game));
		assertTrue(GameDriver.preferences().getBoolean("feedbackShown", false));
		assertEquals("startScene", game.scene());
	}

	@Test
	public void aLowRatingThanksAndCloses() {
		GameDriver game = startToRating();
		// A low star at x 60, then a tap at (442, 277), which this test expects to close the
		// panel.
		game.tap(60, 460).run(1000);
		game.tap(442, 277);
		assertNull(opened(game));
		assertNull(rating(game));
		assertTrue(GameDriver.preferences().getBoolean("feedbackShown", false));
		// The start menu's buttons answer again.
		game.tap(game.activity.startScene.facebookButton);
		assertNotNull(opened(game));
	}

	@Test
	public void withoutTheRatingLayerTheExitDialogAsksForAReview() {
		GameDriver.preferences().edit().putInt("consentMode", 1).commit();
		// With show_my_review_window false, a system dialog with the exit text asks for the review
		// instead of the rating panel.
		GameDriver game = GameDriver.start(() -> com.google.firebase.remoteconfig.a_2.serverValues.put("show_my_review_window", false));
		game.until("review dialog", () -> game.dialog() != null);
		assertNotNull(GameDriver.find(game.dialog().getWindow().getDecorView(), game.activity.getString(R.string.dialog_exit_text)));
		game.clickButton(Dialog.BUTTON_POSITIVE);
		assertTrue(opened(game).contains("details?id=com.privanex.hammer"));
		assertTrue(GameDriver.preferences().getBoolean("feedbackShown", false));
		assertEquals("startScene", game.scene());
	}

	@Test
	public void backOnTheStartMenuOffersTheHouseGamesBeforeLeaving() {
		GameDriver game = startAgain(() -> com.google.firebase.remoteconfig.a_2.serverValues.put("show_ad_on_exit", true));
		// Waits until the promo is enabled and loaded, so the first back has it to show.
		game.until("house promo ready", () -> game.activity.promoEnabled && game.activity.promoScene.menuLayer.isReady());
		game.activity.onBackPressed();
		assertEquals(game.activity.promoScene, game.activity.mEngine.getScene());
		assertTrue(game.activity.promoScene.menuLayer.isExitScreen());
		// The first back shows the promo as an exit screen without finishing; only the second back
		// finishes.
		assertFalse(game.activity.isFinishing());
		game.activity.onBackPressed();
		assertTrue(game.activity.isFinishing());
	}
}
