/*
 * Popup burst piece for the hammer scene: startAnimation reads activity.shakeLevel and picks a
 * path. Modes 1 and 3 fly it across the screen from the hammer's height, and mode 2 makes it drift
 * up from a random spot. The three modifiers are built once and reset on each start, and the end
 * of the move returns the popup to PopupPool.
 */
package app.hammer;

import util.RandomUtil;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Sprite kept in PopupPool. startAnimation() runs the scale, move and alpha modifiers
 * according to the current mode; when the move modifier finishes the sprite is recycled.
 */



public final class PopupSprite extends Sprite {

    final Hammer8Scene scene;

    ScaleModifier scaleModifier;
    MoveModifier moveModifier;
    AlphaModifier alphaModifier;


    /**
     * Lengths in seconds of the move and alpha for each mode; modes 1 and 3 spend half of it
     * growing, e.g. 0.75 s in mode 1.
     */
    float duration1 = 1.5f;
    float duration3 = 1.8f;
    float duration2 = 2.0f;

    public EaseCubicOut ease = EaseCubicOut.getInstance();


    public PopupSprite(Hammer8Scene scene, VertexBufferObjectManager vbo) {
        super(0, 0, 180, 180, scene.popupRegion, vbo);
        this.scene = scene;
        this.setZIndex(11);
        this.setCullingEnabled(true);
        // Scaling and rotating about the centre (90, 90) keep the random spin and the growth
        // centred on the popup.
        this.setScaleCenter(getWidth()/2, getHeight()/2);
        this.setRotationCenter(getWidth()/2, getHeight()/2);

        this.setScale(0);

        scaleModifier = new ScaleModifier(0, 0, 0, 0, 0);
        moveModifier = new RecycleMoveModifier(this, ease, scene);
        alphaModifier = new RecycleAlphaModifier(this, scene);

    }


    public final void startAnimation() {

        this.setRotation(RandomUtil.randomInt(360));

        // Clearing all three first keeps a reused popup from running the same modifier twice when
        // it is restarted.
        unregisterEntityModifier(this.moveModifier);
        unregisterEntityModifier(this.scaleModifier);
        unregisterEntityModifier(this.alphaModifier);

        int currentPower = scene.activity.shakeLevel;
        if (currentPower == 1) {
            // Start at the left edge and fly to the right, then recycle
            float startY = 210 - (scene.restY - scene.hammerSprite.getY());
            float startX = -90;
            float endX = 480 + RandomUtil.randomFloat(200);
            float endY = startY + RandomUtil.randomOffset(400);

            this.setPosition(startX, startY);

            this.scaleModifier.reset(duration1 / 2, 0.3f, 1.0f, 0.3f, 1.0f);
            this.registerEntityModifier(this.scaleModifier);

            this.moveModifier.reset(duration1, startX, endX, startY, endY);
            this.registerEntityModifier(this.moveModifier);

            // Alpha ends at 0.5, so the popup is still half visible when the move ends and
            // recycles it.
            this.alphaModifier.reset(duration1, 1.0f, 0.5f);
            this.registerEntityModifier(this.alphaModifier);
        }
        else if (currentPower == 3) {
            // Start at the right edge and fly to the left, then recycle
            float startY = 210 - (scene.restY - scene.hammerSprite.getY());
            float startX = 480;
            float endX = -180 - RandomUtil.randomFloat(200);
            float endY = startY + RandomUtil.randomOffset(650);

            this.setPosition(startX, startY);

            this.scaleModifier.reset(duration3 / 2, 0.3f, 1.0f, 0.3f, 1.0f);
            this.registerEntityModifier(this.scaleModifier);

            this.moveModifier.reset(duration3, startX, endX, startY, endY);
            this.registerEntityModifier(this.moveModifier);

            this.alphaModifier.reset(duration3, 1.0f, 0.7f);
            this.registerEntityModifier(this.alphaModifier);
        }
        else if(currentPower == 2){

            float scaleX = 0.3f + RandomUtil.randomFloat(0.7f);
            // The random size is applied directly, so the shrink below starts from it.
            this.setScale(scaleX);
            float startX = -90 + RandomUtil.randomFloat(480);
            float startY = -90 + RandomUtil.randomFloat(800);
            float endX = startX;
            float endY = startY - 100;


            this.setPosition(startX, startY);



            this.moveModifier.reset(duration2, this.getX(), endX, this.getY(), endY);
            this.registerEntityModifier(this.moveModifier);

            // Move and alpha share duration2, so the popup is fully transparent by the time the
            // move ends and recycles it.
            this.alphaModifier.reset(duration2, 1.0f, 0.0f);
            this.registerEntityModifier(this.alphaModifier);

            // The factor multiplies the current scale, e.g. a start of 0.6 and a factor of 0.75
            // end at 0.45.
            float shrinkFactor = 0.5f + RandomUtil.randomFloat(0.4f);
            scaleModifier.reset(duration2, this.getScaleX(), this.getScaleX() * shrinkFactor, this.getScaleY(), this.getScaleY() * shrinkFactor);
            this.registerEntityModifier(this.scaleModifier);
        }
    }




    /**
     * Called by PopupPool on obtain; it only reverses the recycle step and leaves position, scale
     * and modifiers for startAnimation to set.
     */
    @Override
    public final void reset() {
        this.setIgnoreUpdate(false);
        this.setVisible(true);
    }
}
