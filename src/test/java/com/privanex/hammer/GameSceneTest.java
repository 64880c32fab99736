/*
 * Checks play inside the hammer levels. Every tile opens its own scene class, and dragging the key
 * to the lock returns to the level select and frees that scene. A touch's height or a phone shake
 * sets the hit strength, which drives sound, vibration, camera shake and particles. The sound,
 * theme and hint buttons save preferences, and pausing cancels a swing. The Before hook stores
 * blockLevelUnlocked before the activity starts; tests then open levels through GameDriver and
 * read scene fields, private ones by reflection.
 */
package com.privanex.hammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Vibrator;
import android.view.MotionEvent;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
	GameDriver game;

	@Before
	public void startAtTheMenu() {
		// Committed before start so the activity reads it at launch.
		GameDriver.preferences().edit().putInt("blockLevelUnlocked", 2).commit();
		game = GameDriver.startToMenu();
	}

	/** Drags the key onto the lock, which leaves the level. */
	void leave(app.hammer.HammerScene scene) throws Exception {
		// keySprite is private, so it is read by reflection.
		java.lang.reflect.Field key = app.hammer.HammerScene.class.getDeclaredField("keySprite");
		key.setAccessible(true);
		float[] point = GameDriver.centre((RectangularShape) key.get(scene));
		game.touch(point[0], point[1], MotionEvent.ACTION_DOWN);
		// The drag ends at y 420 in camera coordinates, where the lock is. Down, move and up each
		// run one frame.
		game.touch(point[0], 420, MotionEvent.ACTION_MOVE);
		game.touch(point[0], 420, MotionEvent.ACTION_UP);
	}

	@Test
	public void everyTileOpensItsSceneAndTheKeyLeadsBack() throws Exception {
		Class<?>[] levels = { Hammer1Scene.class, Hammer2Scene.class, Hammer3Scene.class, Hammer4Scene.class,
				Hammer5Scene.class, Hammer6Scene.class, Hammer7Scene.class, app.hammer.Hammer8Scene.class };
		app.hammer.HammerScene scene = game.openLevel(0);
		// Level 0 is opened from the start menu; later levels are opened from the level select
		// that leave returns to.
		for (int level = 0; level < levels.length; level++) {
			if (level > 0) {
				scene = game.openTile(level);
			}
			assertSame(levels[level], scene.getClass());
			assertEquals("gameScene", game.scene());
			leave(scene);
			game.until("level select", () -> game.activity.mEngine.getScene() == game.activity.optionsScene);
			// Once left, the level's slot is null and its key texture is no longer loaded to
			// hardware, so the next open builds the scene anew.
			assertNull(game.activity.scenes[level]);
			assertFalse(scene.keyTexture != null && scene.keyTexture.isLoadedToHardware());
		}
	}

	@Test
	public void aTouchInTheLowestBandHitsHardest() {
		Hammer2Scene scene = (Hammer2Scene) game.openLevel(1);
		// y 780 lies in the lowest band, which gives the top shakeLevel, 6.
		game.touch(240, 780, MotionEvent.ACTION_DOWN);
		assertEquals(6, game.activity.shakeLevel);
		game.run(200);
		assertEquals(1, scene.hammerSound6.getPlayCount());
		assertEquals(0, scene.hammerSound1.getPlayCount());
		// A strength 6 hit vibrates for 250 ms.
		assertEquals(250, shadowOf((Vibrator) game.activity.getSystemService("vibrator")).getMilliseconds());
		// A moved camera minimum is the screen shake.
		assertTrue(game.activity.camera.getXMin() != 0 || game.activity.camera.getYMin() != 0);
		int particles = countVisible(scene, PooledSprite.class);
		// Counts only the pool sprites that are visible, which are the particles of this one hit.
		assertEquals(40, particles);
		game.touch(240, 780, MotionEvent.ACTION_UP);
		// 3000 ms gives the particles time to fade, the shake time to end and the hammer time to
		// swing back.
		game.run(3000);
		// The particles faded and went back to the pool; the shake is over and the hammer at rest.
		assertEquals(0, countVisible(scene, PooledSprite.class));
		assertEquals(0, game.activity.camera.getXMin(), 0);
		assertEquals(0, scene.hammerSprite.getRotation(), 0.01);
	}

	@Test
	public void withVibrationOffAHitDoesNotVibrate() {
		game.activity.vibrationEnabled = false;
		Hammer6Scene scene = (Hammer6Scene) game.openLevel(5);
		// y 20, at the top, gives the first hit sound.
		game.touch(240, 20, MotionEvent.ACTION_DOWN).run(300);
		assertEquals(1, scene.hitSound1.getPlayCount());
		assertEquals(0, shadowOf((Vibrator) game.activity.getSystemService("vibrator")).getMilliseconds());
	}

	@Test
	public void aPhoneShakeSwingsAsATouchDoes() {
		Hammer1Scene scene = (Hammer1Scene) game.openLevel(0);
		Sensor accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Three x-axis readings with one timestamp; this feed is expected to yield shakeLevel 5.
		for (float x : new float[] { 0, -5, 7.5f }) {
			game.activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { x, 0, 0 }).setTimestamp(0).build());
		}
		assertEquals(5, game.activity.shakeLevel);
		game.run(500);
		assertEquals(1, scene.sound5.getPlayCount());
		// shakeDetected is false again once the swing has run.
		assertFalse(game.activity.shakeDetected);
		// The shake swing returns by itself.
		assertEquals(0, scene.hammerSprite.getRotation(), 0.01);
	}

	@Test
	public void theSoundThemeAndHintButtonsToggleAndSave() throws Exception {
		app.hammer.HammerScene scene = game.openLevel(7);
		// Each private button is tapped once, turning sound off and switching the theme and hint.
		for (String name : new String[] { "soundButton", "themeButton", "hintButton" }) {
			java.lang.reflect.Field field = app.hammer.HammerScene.class.getDeclaredField(name);
			field.setAccessible(true);
			game.tap((RectangularShape) field.get(scene));
		}
		// The sound button shows its own image, not the theme button's plain square.
		java.lang.reflect.Field sound = app.hammer.HammerScene.class.getDeclaredField("soundButton");
		sound.setAccessible(true);
		// After the tap the sound button shows vibrationRegion.
		assertSame(game.activity.vibrationRegion, ((org.andengine.entity.sprite.Sprite) sound.get(scene)).getTextureRegion());
		assertFalse(GameDriver.preferences().getBoolean("soundEnabled", true));
		assertEquals(1, GameDriver.preferences().getInt("backgroundMode", 0));
		assertEquals(1, GameDriver.preferences().getInt("colorMode", 0));
		// The toggled theme gives a background with a red value of 0.
		assertEquals(0, scene.getBackground().getColor().getRed(), 0);
		java.lang.reflect.Field divider = app.hammer.HammerScene.class.getDeclaredField("divider1");
		divider.setAccessible(true);
		assertTrue(((RectangularShape) divider.get(scene)).isVisible());
	}

	@Test
	public void pausingTheActivityStopsTheSwing() {
		Hammer3Scene scene = (Hammer3Scene) game.openLevel(2);
		game.touch(240, 20, MotionEvent.ACTION_DOWN);
		// Pause and resume come while the touch is still down.
		game.controller.pause();
		game.controller.resume();
		game.run(500);
		// No hit sound and a resting hammer: the pause ended the swing before it landed.
		assertEquals(0, scene.hitSound1.getPlayCount());
		assertEquals(0, scene.hammerSprite.getRotation(), 0.01);
	}

	/**
	 * Looks only at direct children. A sprite that is not visible is not counted.
	 */
	static int countVisible(org.andengine.entity.IEntity parent, Class<?> type) {
		int count = 0;
		for (int i = 0; i < parent.getChildCount(); i++) {
			org.andengine.entity.IEntity child = parent.getChildByIndex(i);
			if (type.isInstance(child) && ((org.andengine.entity.Entity) child).isVisible()) {
				count++;
			}
		}
		return count;
	}
}
