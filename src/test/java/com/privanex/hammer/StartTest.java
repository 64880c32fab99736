/*
 * Drives the game under Robolectric through GameDriver and checks the first start, later starts
 * and what ends up in shared preferences. The tests that seed preferences write them before
 * GameDriver.start, because the game reads them as it starts. Each test then waits with until for
 * the terms dialog or the start menu, answers or runs the clock, and asserts on the activity's
 * fields or the stored consentMode and consentResult. The last test also sets the static settings
 * of the consent stub, so the game meets a consent form that is required.
 */
package com.privanex.hammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstStartAcceptsTheTermsAndOpensTheStartMenu() {
		GameDriver game = GameDriver.start();
		game.until("terms dialog", () -> game.dialog() != null);
		// The terms dialog is asked for from inside its own scene, so the test checks the scene
		// name as well as the dialog.
		assertEquals("alertDialogScene", game.scene());
		// The positive button stores consentMode 1, and its label goes into consentResult, as the
		// two asserts below check.
		game.clickButton(Dialog.BUTTON_POSITIVE);
		game.until("start menu", () -> game.activity.mEngine.getScene() == game.activity.startScene);
		// The default of 0 makes a missing key fail the assert instead of passing by chance.
		assertEquals(1, GameDriver.preferences().getInt("consentMode", 0));
		assertTrue(GameDriver.preferences().getString("consentResult", "").contains("Chosen_option: I accept"));
	}

	@Test
	public void theNonPersonalizedOptionSavesItsOwnChoice() {
		GameDriver game = GameDriver.start();
		game.until("terms dialog", () -> game.dialog() != null);
		// The label comes from the app's resources, so the button lookup and the text expected in
		// consentResult match what the dialog shows.
		String option = game.activity.getString(0x7f0e006c);
		GameDriver.find(game.dialog().getWindow().getDecorView(), option).performClick();
		game.until("start menu", () -> game.activity.mEngine.getScene() == game.activity.startScene);
		assertEquals(2, GameDriver.preferences().getInt("consentMode", 0));
		assertTrue(GameDriver.preferences().getString("consentResult", "").contains("Chosen_option: " + option));
	}

	@Test
	public void aLaterStartWithConsentStoredGrowsTheSplashLineThenGoesStraightToTheStartMenu() throws Exception {
		// commit writes at once, so the stored consent is in place before start reads it.
		GameDriver.preferences().edit().putInt("consentMode", 1).commit();
		GameDriver game = GameDriver.start();
		// divider is a private field of the splash scene, so the test reads it by reflection.
		java.lang.reflect.Field field = app.scene.SplashScene.class.getDeclaredField("divider");
		field.setAccessible(true);
		// The current scene must be the SplashScene here: field.get on any other object throws
		// IllegalArgumentException.
		org.andengine.entity.Entity divider = (org.andengine.entity.Entity) field.get(game.activity.mEngine.getScene());
		game.run(500);
		float early = divider.getScaleX();
		game.run(1000);
		// The scale is sampled at 500 ms and again 1000 ms later. It must be above zero and have
		// grown, which shows the line is animating.
		assertTrue(early + " then " + divider.getScaleX(), early > 0 && divider.getScaleX() > early);
		game.until("start menu", () -> game.activity.mEngine.getScene() == game.activity.startScene);
		assertNull(game.dialog());
	}

	@Test
	public void settingsPersistAcrossStarts() {
		// sessionCount starts at 1, so one full start and shutdown should leave 2.
		GameDriver.preferences().edit().putInt("consentMode", 1).putBoolean("soundEnabled", false)
				.putInt("backgroundMode", 1).putInt("blockLevelUnlocked", 1).putInt("sessionCount", 1).commit();
		GameDriver game = GameDriver.startToMenu();
		assertEquals(false, game.activity.soundOn);
		assertEquals(1, game.activity.backgroundMode);
		assertEquals(1, game.activity.blockLevelUnlocked);
		// This changes the value only in memory. A false in preferences at the assert below can
		// then come only from the game saving during shutdown.
		game.activity.vibrationEnabled = false;
		// Runs the activity through the normal shutdown order of pause, stop, destroy.
		game.controller.pause().stop().destroy();
		assertEquals(false, GameDriver.preferences().getBoolean("vibrationEnabled", true));
		assertEquals(2, GameDriver.preferences().getInt("sessionCount", 0));
	}

	@Test
	public void aRequiredConsentFormIsShownAndItsAnswerSaved() {
		GameDriver.preferences().edit().putInt("consentMode", 1).commit();
		// The setup sets the stub's statics so that consent is required and a form can be loaded.
		GameDriver game = GameDriver.start(() -> {
			Z0.C0_2.consentStatus = Z0.C0_2.STATUS_REQUIRED;
			Z0.C0_2.formAvailable = true;
		});
		game.until("start menu", () -> game.activity.mEngine.getScene() == game.activity.startScene);
		// The obtained status, the flag on the activity and the stored accept choice together show
		// that the form path ran.
		assertEquals(Z0.C0_2.STATUS_OBTAINED, Z0.C0_2.consentStatus);
		assertTrue(game.activity.consentFormRequired);
		assertTrue(GameDriver.preferences().getString("consentResult", "").contains("Chosen_option: I accept"));
	}
}
