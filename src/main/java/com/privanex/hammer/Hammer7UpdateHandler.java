package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

final class Hammer7UpdateHandler implements IUpdateHandler
{

    Hammer7UpdateHandler(final Hammer7Scene scene)
    {
        layer = scene;
    }

    /**
     * Camera shake: each spawnIntervalMillis, while shakesLeft is positive, the camera is moved to
     * a random offset.
     */
    public final void onUpdate(final float dt)
    {
        final long currentTime = System.currentTimeMillis();
        if (layer.shakesLeft > 0)
        {
            if (currentTime - layer.lastBallX > layer.minBallGap)
            {
                layer.lastBallX = currentTime;
                layer.shakesLeft -= 1;
                if (layer.activity.soundOn)
                {
                    // Offset range grows with hitLevel: level 1 gives k = 5, level 6 gives k = 50;
                    // k is clamped to at least 1 so nextInt gets a positive bound.
                    int k = (int)(-4F + 9F * layer.activity.shakeLevel);
                    if (k <= 0)
                        k = 1;
                    final int j = -k;
                    int i = j + layer.activity.random.nextInt(k * 2);
                    int l = j + layer.activity.random.nextInt(k * 2);
                    // Draws again until the offset differs from the last one, so every step
                    // visibly moves the camera.
                    for (; i == layer.hitCounter; i = j + layer.activity.random.nextInt(k * 2));
                    for (; l == layer.missCounter; l = j + layer.activity.random.nextInt(k * 2));
                    layer.activity.camera.set(i, l, i + layer.screenWidth, l + layer.screenHeight);
                    layer.hitCounter = i;
                    layer.missCounter = l;
                }
            }
        } else
        if (layer.shakesLeft == 0)
        {
            layer.activity.camera.set(0.0F, 0.0F, 0.0F + layer.screenWidth, 0.0F + layer.screenHeight);
            layer.shakesLeft -= 1;
        }
    }

    public final void reset()
    {
    }

    final Hammer7Scene layer;
}
