/*
 * Draws a translucent black panel that holds an ad badge, a tiled icon, an alternate icon and four
 * text labels, and shows one group of them at a time. The constructor builds and attaches every
 * child and registers scale pulses on the icon and the badge. setState then picks the visible
 * group. A touch-down in state 0 starts a UiPosterThread, which posts a ProbeRunnable to the UI
 * thread; that runnable starts a rewarded ad only when one is ready and the minimum interval has
 * passed.
 */
package com.privanex.hammer;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Semi-transparent panel with three display states:
 * <ol>
 * <li>0: background sprite, animated icon, upper and middle text are visible</li>
 * <li>{@link #secondState}: mid and lower text are visible</li>
 * <li>{@link #thirdState}: only the alternative animated icon is visible</li>
 * </ol>
 * Touching the panel in state 0 starts a rewarded ad check.
 */
public final class ButtonPanelSprite extends Sprite {

	/**
	 * Supplies the activity's regions, fonts and strings, and is passed on to the loading label
	 * and the modifiers.
	 */
	final LevelScene scene;
	/** Current display state */
	int state = 2;
	Sprite backgroundSprite;
	AnimatedSprite animatedIcon;
	AnimatedSprite altAnimatedIcon;
	AlignedText upperText;
	AlignedText middleText;
	
	/**
	 * setState tests 0 first and secondState before thirdState, so if either field is set to 0 the
	 * state-0 branch wins, and if both are equal secondState wins.
	 */
	public int secondState = 1;
	
	public int thirdState = 2;
	
	AlignedText midButton;
	AlignedText lowerButton;

    /** Scale pulse of the animated icon */
    ScaleModifier iconPulseModifier;
    ScaleModifier idleModifier;
    /** Scale pulse of the background sprite */
    ScaleModifier backgroundPulseModifier;
    /** Restarts the background pulse when finished */
    ScaleModifier fadeModifier;
	
	/** Initial y position */
	float startY;
	
	float offsetX = 0;
	
	float offsetY = 0;

	/**
	 * The constructor does not call setState, so until the first setState call the alternate icon
	 * and the mid label are hidden and every other child is visible.
	 */
	public ButtonPanelSprite(final LevelScene scene, float pX, float pY, final float pWidth, final float pHeight) {
			super(pX, pY, pWidth, pHeight, scene.activity.squareRegion, scene.activity.vertexBufferManager);
			this.scene = scene;
			this.startY = pY;
			this.setAlpha(0.6f);
			this.setColor(0, 0, 0);
			
            // The badge is 0.42 × pHeight tall and 1.3710938 times that wide, with a 20 px right
            // margin and a 15 px bottom margin; for pHeight 100 that gives 42 × ≈57.6 at x =
            // pWidth − ≈77.6, y = 43.
            this.attachChild(this.backgroundSprite = new Sprite(pWidth - (0.7f * pHeight * 0.6f * 1.3710938f) - 20,
            		pHeight - (0.7f * pHeight * 0.6f) - 15,
            		0.7f * pHeight * 0.6f * 1.3710938f, 0.7f * pHeight * 0.6f, 
            		scene.activity.videoAdRegion, scene.activity.vertexBufferManager));
			
			// A square of side 0.42 × pHeight at the bottom left, with the same 15 px bottom
			// margin as the badge; it shows tile 1.
			this.attachChild(this.animatedIcon = new AnimatedSprite(20,
			        pHeight - (1f * 0.7f * pHeight * 0.6f) - 15, 
			        1f * 0.7f * pHeight * 0.6f, 1f * 0.7f * pHeight * 0.6f, 
			        scene.activity.lockVideoTiles, 
					scene.activity.vertexBufferManager));	
			animatedIcon.setCurrentTileIndex(1);
			// Centred on both axes: for pHeight 100 the side is 42, x = pWidth/2 − 21 and y = 29.
			// It shows tile 0 and starts hidden.
			this.attachChild(this.altAnimatedIcon = new AnimatedSprite(pWidth / 2 - 1f * 0.7f * pHeight * 0.6f * 0.5f, 
			        (pHeight - (1f * 0.7f * pHeight * 0.6f)) / 2f, 
			        1f * 0.7f * pHeight * 0.6f, 1f * 0.7f * pHeight * 0.6f, 
			        scene.activity.lockVideoTiles, 
			        scene.activity.vertexBufferManager));	
			this.altAnimatedIcon.setCurrentTileIndex(0);
			this.altAnimatedIcon.setVisible(false);
			
			// The upper and middle labels share the x position pWidth/2 − 10 and differ only in y
			// (13 vs 81) and in their string.
			upperText = new AlignedText(pWidth / 2 - 10, 13, scene.activity, scene.activity.getResources().getString(R.string.rewarded_video_ad), scene.activity.titleFont);
			upperText.setScale(0.53f);
			upperText.setAlignedText(1, scene.activity.getResources().getString(R.string.rewarded_video_ad));
			attachChild(upperText);
			upperText.setZIndex(1);
			
			upperText.fitToWidth(420);
			
            middleText = new AlignedText(pWidth / 2 - 10, 81, scene.activity, scene.activity.getResources().getString(R.string.play_a_short_video), scene.activity.titleFont);
            middleText.setScale(0.53f);
            middleText.setAlignedText(1, scene.activity.getResources().getString(R.string.play_a_short_video));
            attachChild(middleText);
            middleText.setZIndex(1);
            
            middleText.fitToWidth(420);
			
			midButton = new LoadingTextLabel(this, pWidth / 2, scene.activity.getResources().getString(R.string.loading), scene.activity.titleFont, scene);
			midButton.setScale(0.53f);
			midButton.setAlignedText(1, scene.activity.getResources().getString(R.string.loading));
			attachChild(midButton);
			midButton.setZIndex(1);
			midButton.setVisible(false);
        	// The anchor centres the scaled label in a 480-wide span; a scaled width of 200 gives
        	// anchorX 140. It is computed before the text is reset with alignment 0 and fitted to
        	// 400.
        	midButton.anchorX = 480 / 2f - (midButton.getWidthScaled()) / 2f;
        	midButton.anchorY = 150f;
        	String text = midButton.getText().toString();
        	midButton.setAlignedText(midButton.alignment, text);
        	midButton.setAlignedText(0, scene.activity.getResources().getString(R.string.loading));
        	midButton.fitToWidth(400);

			// Visible only in secondState, together with the mid label.
			lowerButton = new AlignedText(pWidth / 2, (50 + 5), scene.activity, scene.activity.getResources().getString(R.string.settings_main), scene.activity.titleFont);
			lowerButton.setScale(0.53f);
			lowerButton.setAlignedText(1, scene.activity.getResources().getString(R.string.settings_main));
			attachChild(lowerButton);
			lowerButton.setZIndex(1);
			lowerButton.fitToWidth(470);
			
			this.iconPulseModifier = new HudScaleUpModifier(this, scene);
			// Pulses the icon from scale 0.8 to 1.0 over 0.5 s.
			this.iconPulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
			animatedIcon.registerEntityModifier(iconPulseModifier);
			
			this.idleModifier = new HudScaleDownModifier(this, scene);
			
			this.backgroundPulseModifier = new HudBackgroundScaleUpModifier(this, scene);
			this.backgroundPulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
			backgroundSprite.registerEntityModifier(backgroundPulseModifier);
			// Zero-length modifier; when it finishes, it resets backgroundPulseModifier to the
			// same 0.5 s, 0.8→1.0 pulse and registers it on the badge again.
			this.fadeModifier = new SpriteFinishScaleModifier(this, scene);
	}
	
	/**
	 * The value is stored even when it matches no branch, and then visibility is left unchanged.
	 * Each branch sets all seven children, so the result does not depend on the previous state.
	 */
	public final void setState(final int state) {
		this.state = state;
		if (state == 0) {
			backgroundSprite.setVisible(true);
			animatedIcon.setVisible(true);
			upperText.setVisible(true);
			middleText.setVisible(true);
			altAnimatedIcon.setVisible(false);
			midButton.setVisible(false);
			lowerButton.setVisible(false);
		} else if (state == secondState) {
			backgroundSprite.setVisible(false);
			animatedIcon.setVisible(false);
			upperText.setVisible(false);
			middleText.setVisible(false);
			altAnimatedIcon.setVisible(false);
			midButton.setVisible(true);
			lowerButton.setVisible(true);
		} else if (state == thirdState) {
			backgroundSprite.setVisible(false);
			animatedIcon.setVisible(false);
			upperText.setVisible(false);
			middleText.setVisible(false);
			altAnimatedIcon.setVisible(true);
			midButton.setVisible(false);
			lowerButton.setVisible(false);			
		}
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pX, final float pY) {
		
		// Returns true for every event, so the touch is consumed in every state.
		super.onAreaTouched(pAreaTouchEvent, pX, pY);
		
		if (pAreaTouchEvent.isActionDown()) {
			if (state == 0) {
				// The readiness and interval checks happen later, on the UI thread, inside the
				// ProbeRunnable that this thread posts.
				UiPosterThread probeRunnable = new UiPosterThread(this);
				probeRunnable.start();
			}
			return true;
		}
		return true;
	}
	
}
