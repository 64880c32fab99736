package com.privanex.hammer;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Share button of the start menu: offers the game's store link to the apps that can share text.
 */
final class ShareButtonSprite extends Sprite
{
    final MenuLayer layer;

    ShareButtonSprite(final MenuLayer scene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        super(0.0F, 0.0F, pTextureRegion, pSpriteVertexBufferObject);
        layer = scene;
    }

    public final boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // super's result is ignored; only ACTION_DOWN shares, so one tap opens one chooser.
        super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
        if (event.isActionDown())
        {
            final MainActivity activity = layer.activity;
            final Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The store link ends with the running package name, so it always points at whatever
            // package id this build has.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // With no app to share through, the touch does nothing.
            try
            {
                // A null title leaves the chooser heading to the system.
                activity.startActivity(Intent.createChooser(share, null));
            }
            catch (Exception e)
            {
            }
        }
        // Consumes the touch.
        return true;
    }
}
