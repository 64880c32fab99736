// Stand-in for AndEngine's Entity: position, scale, rotation, colour, alpha, visibility, z-index,
// children, entity modifiers and update handlers. It draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mRotation = 0;
	protected float mRotationCenterX = 0;
	protected float mRotationCenterY = 0;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX = 0;
	protected float mScaleCenterY = 0;
	protected float mSkewCenterX = 0;
	protected float mSkewCenterY = 0;
	protected float mRed = 1;
	protected float mGreen = 1;
	protected float mBlue = 1;
	protected float mAlpha = 1;
	protected boolean mVisible = true;
	protected boolean mIgnoreUpdate = false;
	protected int mZIndex = 0;
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float x, float y) {
		this.mX = x;
		this.mY = y;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float x) { mX = x; }
	public void setY(float y) { mY = y; }

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public float getRotation() { return mRotation; }
	public void setRotation(float rotation) { mRotation = rotation; }

	public void setRotationCenter(float x, float y) {
		mRotationCenterX = x;
		mRotationCenterY = y;
	}

	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }

	public void setScale(float scale) {
		mScaleX = scale;
		mScaleY = scale;
	}

	public void setScale(float scaleX, float scaleY) {
		mScaleX = scaleX;
		mScaleY = scaleY;
	}

	public void setScaleCenter(float x, float y) {
		mScaleCenterX = x;
		mScaleCenterY = y;
	}

	public void setSkewCenter(float x, float y) {
		mSkewCenterX = x;
		mSkewCenterY = y;
	}

	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }
	public float getBlue() { return mBlue; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float alpha) { mAlpha = alpha; }

	public void setColor(float red, float green, float blue) {
		mRed = red;
		mGreen = green;
		mBlue = blue;
	}

	public void setColor(Color color) {
		setColor(color.getRed(), color.getGreen(), color.getBlue());
		mAlpha = color.getAlpha();
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean visible) { mVisible = visible; }
	public void setIgnoreUpdate(boolean ignoreUpdate) { mIgnoreUpdate = ignoreUpdate; }
	/**
	 * Culling is not kept here, while AndEngine stores the flag and skips drawing entities outside
	 * the camera.
	 */
	public void setCullingEnabled(boolean cullingEnabled) { }
	public void setZIndex(int zIndex) { mZIndex = zIndex; }

	@Override
	public IEntity getParent() { return mParent; }

	@Override
	public int getChildCount() { return mChildren.size(); }

	@Override
	public IEntity getChildByIndex(int index) { return mChildren.get(index); }

	public void attachChild(IEntity child) {
		// AndEngine throws IllegalStateException when the child already has a parent, while this
		// stub attaches it again and adds it a second time.
		if (child instanceof Entity) {
			((Entity) child).mParent = this;
		}
		mChildren.add(child);
	}

	public boolean detachChild(IEntity child) {
		if (child instanceof Entity && ((Entity) child).mParent == this) {
			((Entity) child).mParent = null;
		}
		return mChildren.remove(child);
	}

	/** Orders the children by z-index; children with equal z-index keep their order. */
	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(zIndexOf(a), zIndexOf(b)));
	}

	private static int zIndexOf(IEntity entity) {
		return entity instanceof Entity ? ((Entity) entity).mZIndex : 0;
	}

	/** A registered modifier runs once per registration; it leaves the entity when it finishes. */
	public void registerEntityModifier(IEntityModifier modifier) {
		mEntityModifiers.add(modifier);
	}

	public boolean unregisterEntityModifier(IEntityModifier modifier) {
		return mEntityModifiers.remove(modifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		mUpdateHandlers.add(handler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler handler) {
		return mUpdateHandlers.remove(handler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	/**
	 * AndEngine's reset also restores colour and skew and resets modifiers, update handlers and
	 * children, none of which this stub touches.
	 */
	public void reset() {
		mVisible = true;
		mIgnoreUpdate = false;
		mAlpha = 1;
		mScaleX = 1;
		mScaleY = 1;
		mRotation = 0;
	}

	@Override
	public final void onUpdate(float secondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(secondsElapsed);
		}
	}

	/**
	 * Runs the update handlers, then the modifiers, then the children. Each list is copied first,
	 * so a callback may change any of them; an item removed during the pass is skipped.
	 */
	protected void onManagedUpdate(float secondsElapsed) {
		// AndEngine runs the entity modifiers before the update handlers, while this stub runs the
		// handlers first.
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(secondsElapsed);
			}
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier) && !mIgnoreUpdate) {
				modifier.onUpdate(secondsElapsed, this);
			}
		}
		for (IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(secondsElapsed);
		}
	}

	/** Maps a point of the parent's space into this entity's own space. */
	public float[] convertParentToLocalCoordinates(float x, float y) {
		float px = x - mX;
		float py = y - mY;
		if (mRotation != 0) {
			double angle = Math.toRadians(-mRotation);
			float dx = px - mRotationCenterX;
			float dy = py - mRotationCenterY;
			px = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) + mRotationCenterX;
			py = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) + mRotationCenterY;
		}
		if (mScaleX != 0) {
			px = (px - mScaleCenterX) / mScaleX + mScaleCenterX;
		}
		if (mScaleY != 0) {
			py = (py - mScaleCenterY) / mScaleY + mScaleCenterY;
		}
		return new float[] { px, py };
	}

	/** Maps a point of the scene into this entity's space through every parent's transform. */
	public float[] convertSceneToLocalCoordinates(float x, float y) {
		float[] point = mParent instanceof Entity
				? ((Entity) mParent).convertSceneToLocalCoordinates(x, y)
				: new float[] { x, y };
		return convertParentToLocalCoordinates(point[0], point[1]);
	}

	/** Maps a point of this entity's space into scene space (rotation aside). */
	public float[] convertLocalToSceneCoordinates(float x, float y) {
		// AndEngine's conversion uses the full transform, rotation and skew included, while this
		// stub applies only scale and position.
		float px = (x - mScaleCenterX) * mScaleX + mScaleCenterX + mX;
		float py = (y - mScaleCenterY) * mScaleY + mScaleCenterY + mY;
		return mParent instanceof Entity
				? ((Entity) mParent).convertLocalToSceneCoordinates(px, py)
				: new float[] { px, py };
	}

	/** Visible only if it and all its parents are. */
	public boolean isShown() {
		return mVisible && (!(mParent instanceof Entity) || ((Entity) mParent).isShown());
	}
}
