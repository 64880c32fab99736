// Stand-in for AndEngine's RenderSurfaceView: the view the game would be drawn in. It draws
// nothing; its touches reach the engine's scene in camera coordinates.
package org.andengine.opengl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context context, Engine engine) {
		super(context);
		this.mEngine = engine;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		Camera camera = mEngine.getCamera();
		// Maps linearly; AndEngine's Camera conversion also undoes camera rotation.
		float x = camera.getXMin() + event.getX() / getWidth() * camera.getWidth();
		float y = camera.getYMin() + event.getY() / getHeight() * camera.getHeight();
		mEngine.onSceneTouch(TouchEvent.obtain(x, y, event.getActionMasked()));
		return true;
	}
}
