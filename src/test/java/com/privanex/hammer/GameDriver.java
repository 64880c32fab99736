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
	final ActivityController<MainActivity> controller;
	final MainActivity activity;

	private GameDriver(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	static GameDriver start() {
		return new GameDriver(Robolectric.buildActivity(MainActivity.class).setup());
	}

	/** Advances the game clock by the given milliseconds, a frame at a time. */
	GameDriver run(long millis) {
		for (long t = 0; t < millis; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return this;
	}

	/** Runs frames until the condition holds, giving the game's threads real time; fails after 15 s. */
	GameDriver until(String what, BooleanSupplier condition) {
		long deadline = System.nanoTime() + 15_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > deadline) {
				throw new AssertionError("Timed out waiting for " + what + "\n" + describe());
			}
			run(16);
			try {
				Thread.sleep(4);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return this;
	}

	/** Starts the game and waits for the start menu, accepting the terms on a first start. */
	static GameDriver startToMenu() {
		GameDriver game = start();
		game.until("terms dialog or start menu", () -> game.dialog() != null || game.scene().equals("startScene"));
		if (game.dialog() != null) {
			game.clickButton(Dialog.BUTTON_POSITIVE);
		}
		return game.until("start menu", () -> game.scene().equals("startScene")
				&& game.activity.mEngine.getScene() == game.activity.startScene);
	}

	String scene() {
		return activity.currentSceneName;
	}

	/** The dialog showing, or null. */
	Dialog dialog() {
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
		MotionEvent event = MotionEvent.obtain(now, now, action,
				(x - camera.getXMin()) * view.getWidth() / camera.getWidth(),
				(y - camera.getYMin()) * view.getHeight() / camera.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		return run(16);
	}

	View renderView() {
		android.view.ViewGroup content = activity.findViewById(android.R.id.content);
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
