/*
 * Menu button that, on a touch-down, opens the Facebook page in the best way available. It asks
 * the package manager for the Facebook app. A recent enough version gets a web-modal link and an
 * older one gets a profile link. A missing app, or a failed profile launch, falls back to the web
 * page in a browser. Launch failures are caught and dropped.
 */
package com.privanex.hammer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButtonSprite extends Sprite
{

    FacebookButtonSprite(final MenuLayer scene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        super(0.0F, 0.0F, pTextureRegion, pSpriteVertexBufferObject);
        layer = scene;
    }

    public final boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the down action launches anything, so one tap starts one activity rather than one
        // for each move or up event.
        if (event.isActionDown())
        {
            final Context context = layer.activity;
            context.getClass();
            try
            {
                final PackageManager packageManager = context.getPackageManager();
                // If the app is not installed, this lookup throws NameNotFoundException, which
                // lands in the browser fallback below. Otherwise the version code picks the link
                // format.
                if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850)
                {
                    final Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else
                {
                    // Older Facebook app: open the profile, else fall back to the browser
                    try
                    {
                        // Repeats the lookup, so a missing app here also reaches the catch and its
                        // browser fallback.
                        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/1000000000000000")));
                    }
                    catch (final Exception e)
                    {
                        try
                        {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                        }
                        catch (final Exception e1)
                        {
                        }
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException _ex)
            {
                try
                {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                }
                catch (final Exception e)
                {
                }
            }
            catch (final Exception e)
            {
            }
        }
        // Returns true on every event, so this button always consumes the touch.
        return true;
    }

    final MenuLayer layer;
}
