/*
 * Text label that shrinks itself to fit the screen and is positioned relative to a stored anchor
 * point. The constructor fixes the anchor and scale, fitToWidth can only lower the scale, and
 * setAlignedText replaces the text and moves the label so its scaled image sits against the
 * anchor.
 */
package com.privanex.hammer;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class AlignedText extends Text {
    float scale = 1.0F;
    float anchorX;
    float anchorY;
    int alignment = 0;

    public AlignedText(float x, float y, MainActivity activity, String text, Font font) {
        // The character capacity is the length of the lorem_ipsum string resource, which bounds
        // how long any later setText text can be.
        super(x, y, font, text, activity.getResources().getString(R.string.lorem_ipsum).length(), activity.vertexBufferManager);
        this.anchorX = x;
        this.anchorY = y;
        // Scaling is about the centre, so a shrunk label's visible left edge lies
        // width*(1-scale)/2 to the right of its x; setAlignedText subtracts that offset.
        this.setScaleCenter(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
        // Example: a 1000 px wide label on an 800 px camera exceeds 760 px, so scale becomes
        // 760/1000 = 0.76.
        if (this.getWidth() > (float)MainActivity.CAMERA_WIDTH * 0.95F) {
            this.scale = ((float)MainActivity.CAMERA_WIDTH * 0.95F) / this.getWidth();
        }

        this.setScale(this.scale);
        new HideMoveModifier(this, activity.easeCubicOut);
        new IdleMoveModifier(this, activity.easeCubicOut);
    }

    /**
     * The 0.53 factors cancel: with width 400 and limit 106, 212 > 106 gives scale 106/400 =
     * 0.265. A label that fits is capped at 0.53, and a larger current scale is never raised.
     */
    public final void fitToWidth(float widthLimit) {
        float scale = 0.53F;
        if (0.53F * this.getWidth() > widthLimit) {
            scale = widthLimit * 0.53F / (0.53F * this.getWidth());
        }

        if (this.getScaleX() > scale) {
            this.setScale(scale);
        }

    }

    // align: 0 = left, 1 = centre, 2 = right of the anchor
    public final void setAlignedText(int align, String text) {
        this.setText(text);
        if (align == 0) {
            // Example: anchorX 100, width 200, scale 0.5 gives x = 50, so the visible left edge
            // (50 + 50) lands exactly on the anchor.
            this.setPosition(this.anchorX - this.getWidth() * (1.0F - this.getScaleX()) / 2.0F, this.anchorY - this.getHeight() * (1.0F - this.getScaleY()) / 2.0F);
        } else if (align == 1) {
            this.setPosition(this.anchorX - this.getWidth() / 2.0F * this.getScaleX() - this.getWidth() * (1.0F - this.getScaleX()) / 2.0F, this.anchorY - this.getHeight() * (1.0F - this.getScaleY()) / 2.0F);
        } else if (align == 2) {
            this.setPosition(this.anchorX - this.getWidth() * this.getScaleX() - this.getWidth() * (1.0F - this.getScaleX()) / 2.0F, this.anchorY - this.getHeight() * (1.0F - this.getScaleY()) / 2.0F);
        }

        this.alignment = align;
    }

    public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        if (event.isActionDown()) {
        } else if (event.isActionUp()) {
        }

        // Every touch is consumed.
        return true;
    }
}
