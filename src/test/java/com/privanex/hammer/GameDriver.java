package com.privanex.hammer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the game under Robolectric as a device would: the main looper and the engine's frame loop
 * advance in frames while the game's own threads run in real time.
 */
final class GameDriver {
	/**
	 * Kept so tests can drive pause, resume and destroy themselves.
	 */
	final ActivityController<MainActivity> controller;
	final MainActivity activity;

	GameDriver(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	static GameDriver start() {
		return start(() -> { });
	}

	/** Starts the game with the stand-ins answering as they do by default, then as the setup sets. */
	static GameDriver start(Runnable setup) {
		// These flags are static and outlive a test, so every start resets them before setup
		// changes them.
		Z0.C0_2.consentStatus = Z0.C0_2.STATUS_NOT_REQUIRED;
		Z0.C0_2.formAvailable = false;
		Z0.C0_2.updateFails = false;
		com.google.android.gms.ads.MobileAds.noFill = false;
		com.unity3d.ads.UnityAds.noFill = false;
		com.unity3d.ads.UnityAds.initFails = false;
		com.yandex.mobile.ads.common.MobileAds.noFill = false;
		// Remote values left over from an earlier test would change the settings, so they are
		// cleared on every start.
		com.google.firebase.remoteconfig.a_2.serverValues.clear();
		setup.run();
		// The game's clock shows a real date, as a device's does.
		SystemClock.setCurrentTimeMillis(1_790_000_000_000L);
		// setup() takes the activity through create, start and resume before any frame runs.
		return new GameDriver(Robolectric.buildActivity(MainActivity.class).setup());
	}

	/** Starts the game and waits for the start menu, accepting the terms on a first start. */
	static GameDriver startToMenu() {
		return start().toMenu();
	}

	GameDriver toMenu() {
		// A first start shows the terms dialog before the menu, while a start with stored consent
		// goes straight to the menu; either one ends the wait.
		until("terms dialog or start menu", () -> dialog() != null || activity.mEngine.getScene() == activity.startScene);
		if (dialog() != null) {
			clickButton(Dialog.BUTTON_POSITIVE);
		}
		return until("start menu", () -> activity.mEngine.getScene() == activity.startScene);
	}

	static android.content.SharedPreferences preferences() {
		// Uses the same file name and private mode as the game, so tests can seed values before
		// start and read them after.
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
	}

	/** Advances the game clock by the given milliseconds, a frame at a time. */
	GameDriver run(long millis) {
		// Frames are 16 ms and a partial frame rounds up: run(500) runs 32 frames, or 512 ms, and
		// run(0) runs none.
		for (long t = 0; t < millis; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return this;
	}

	/** Runs frames until the condition holds, giving the game's threads real time; fails after 3000 frames. */
	GameDriver until(String what, BooleanSupplier condition) {
		// The condition is checked before the first frame, so one that already holds costs no
		// time.
		for (int frame = 0; !condition.getAsBoolean(); frame++) {
			// 3000 frames is 48 s of game clock, plus at least 12 s of real sleep.
			if (frame == 3000) {
				throw new AssertionError("Timed out waiting for " + what + "\n" + describe());
			}
			run(16);
			try {
				// The looper does not advance the game's background threads; the real sleep gives
				// them time to finish loads between frames.
				Thread.sleep(4);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return this;
	}

	/** From the start menu: PLAY, then the level's tile; waits for the game scene. */
	app.hammer.HammerScene openLevel(int level) {
		tap(activity.startScene.playButton);
		until("level select", () -> activity.mEngine.getScene() == activity.optionsScene);
		return openTile(level);
	}

	app.hammer.HammerScene openTile(int level) {
		LevelScene options = activity.optionsScene;
		// Four tiles to a page, so level 5 is on page 1. Only one page turn is made, so this
		// reaches pages 0 and 1 only.
		if (level / 4 != options.currentPage) {
			tap(level < 4 ? options.prevButton : options.nextButton);
			// 500 ms lets the page slide end before the tiles are tapped at their new places.
			run(500);
		}
		for (int i = 0; i < options.tileLayer.getChildCount(); i++) {
			IEntity child = options.tileLayer.getChildByIndex(i);
			if (child instanceof LevelButtonSprite && ((LevelButtonSprite) child).level == level) {
				tap((LevelButtonSprite) child);
			}
		}
		// scenes[level] stays null until the level is built, so it is checked before the scene
		// comparison.
		until("game scene " + level, () -> activity.scenes[level] != null && activity.mEngine.getScene() == activity.scenes[level]);
		return activity.scenes[level];
	}

	String scene() {
		return activity.currentSceneName;
	}

	/** The dialog showing, or null. */
	Dialog dialog() {
		// The list can still hold dialogs that have since closed, so only one that is showing
		// counts; the first such is returned.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				return dialog;
			}
		}
		return null;
	}

	void clickButton(int which) {
		((android.app.AlertDialog) dialog()).getButton(which).performClick();
		run(16);
	}

	/** Touches the render view at a point in camera coordinates: down, then up. */
	GameDriver tap(float x, float y) {
		return touch(x, y, MotionEvent.ACTION_DOWN).touch(x, y, MotionEvent.ACTION_UP);
	}

	GameDriver touch(float x, float y, int action) {
		View view = renderView();
		Camera camera = activity.mEngine.getCamera();
		long now = SystemClock.uptimeMillis();
		// Camera to view pixels: with a camera 480 wide, a view 960 wide and xMin 0, x 240 maps to
		// 480. A camera moved by a shake shifts the point by xMin and yMin.
		MotionEvent event = MotionEvent.obtain(now, now, action,
				(x - camera.getXMin()) * view.getWidth() / camera.getWidth(),
				(y - camera.getYMin()) * view.getHeight() / camera.getHeight(), 0);
		view.dispatchTouchEvent(event);
		// The event goes back to Android's pool and must not be used after this.
		event.recycle();
		return run(16);
	}

	/** The view of a dialog or layout that shows the text. */
	static View find(View view, String text) {
		// Matches the whole text exactly, so a label with a leading newline must be given with it;
		// the search is depth-first and returns the first match.
		if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	View renderView() {
		android.view.ViewGroup content = activity.findViewById(android.R.id.content);
		// Expects the render view to be the first child of the first child of the content view.
		return ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** The centre of an entity in scene coordinates. */
	static float[] centre(org.andengine.entity.shape.RectangularShape shape) {
		return shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
	}

	GameDriver tap(org.andengine.entity.shape.RectangularShape shape) {
		float[] point = centre(shape);
		return tap(point[0], point[1]);
	}

	/** What shows: the scene's name, its visible entities, and any open dialog. */
	String describe() {
		StringBuilder out = new StringBuilder("Scene: ").append(scene());
		Scene scene = activity.mEngine.getScene();
		out.append(" (").append(scene == null ? "none" : scene.getClass().getSimpleName()).append(")\n");
		if (scene != null) {
			describe(scene, 1, out);
		}
		Dialog dialog = dialog();
		if (dialog != null) {
			out.append("Dialog: ").append(dialogText(dialog)).append('\n');
		}
		return out.toString();
	}

	private static void describe(IEntity entity, int depth, StringBuilder out) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChildByIndex(i);
			// Hidden or fully transparent entities are skipped together with all their children.
			if (child instanceof Entity && (!((Entity) child).isVisible() || ((Entity) child).getAlpha() == 0)) {
				continue;
			}
			out.append("  ".repeat(depth)).append(child.getClass().getSimpleName());
			if (child instanceof Text) {
				out.append(" \"").append(((Text) child).getText()).append('"');
			}
			if (child instanceof Entity) {
				out.append(String.format(" at (%.0f, %.0f)", ((Entity) child).getX(), ((Entity) child).getY()));
			}
			out.append('\n');
			describe(child, depth + 1, out);
		}
	}

	private static String dialogText(Dialog dialog) {
		StringBuilder text = new StringBuilder();
		collect(dialog.getWindow().getDecorView(), text);
		// Texts are joined with " | " and newlines are flattened, so a dialog prints on one line.
		return text.toString().trim().replace('\n', ' ');
	}

	private static void collect(View view, StringBuilder text) {
		if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
			CharSequence value = ((android.widget.TextView) view).getText();
			if (value.length() > 0) {
				text.append(value).append(" | ");
			}
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), text);
			}
		}
	}
}
