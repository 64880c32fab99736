/*
 * Menu button that opens the Instagram profile through a view intent on touch-down. If no activity
 * can handle the link, or the launch fails in another way, the exception is caught and the touch
 * does nothing.
 */
package com.privanex.hammer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButtonSprite extends Sprite
{

    InstagramButtonSprite(final MenuLayer scene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        super(0.0F, 0.0F, pTextureRegion, pSpriteVertexBufferObject);
        layer = scene;
    }

    public final boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
        if (event.isActionDown())
        {
            final Context context = layer.activity;
            // Dereferencing the context makes a missing activity throw NullPointerException before
            // the try, not inside it.
            context.getClass();
            try
            {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio")));
            }
            catch (final Exception _ex)
            {
            }
        }
        // Consumes every event, including moves and releases.
        return true;
    }

    final MenuLayer layer;
}
