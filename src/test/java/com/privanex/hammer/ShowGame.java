package com.privanex.hammer;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the game as a device would and prints what shows, from the
 * splash to the start menu. Run it with: mvn -B -q test -Dtest=ShowGame
 */
@RunWith(RobolectricTestRunner.class)
public class ShowGame {
	@Test
	public void show() {
		GameDriver game = GameDriver.start();
		System.out.println(game.describe());
		// A first start stops at the terms dialog; a start with stored consent reaches the menu
		// directly.
		game.until("terms dialog or start menu", () -> game.dialog() != null || game.scene().equals("startScene"));
		System.out.println(game.describe());
		if (game.dialog() != null) {
			System.out.println("Tapping \"I accept\"\n");
			game.clickButton(Dialog.BUTTON_POSITIVE);
			game.until("start menu", () -> game.scene().equals("startScene"));
		}
		// One more second of frames runs before the final print.
		game.run(1000);
		System.out.println(game.describe());
	}
}
