package com.privanex.hammer;

import org.andengine.engine.handler.IUpdateHandler;

final class Hammer7UpdateHandler implements IUpdateHandler
{

    Hammer7UpdateHandler(final Hammer7Scene scene)
    {
        this.scene = scene;
    }

    /**
     * Camera shake: each shakeStepIntervalMillis, while shakesLeft is positive, the camera is moved to
     * a random offset.
     */
    public final void onUpdate(final float dt)
    {
        final long currentTime = System.currentTimeMillis();
        if (scene.shakesLeft > 0)
        {
            if (currentTime - scene.lastShakeStepTime > scene.shakeStepIntervalMillis)
            {
                scene.lastShakeStepTime = currentTime;
                scene.shakesLeft -= 1;
                // When soundOn is false the steps still count down, but the camera does not move.
                if (scene.activity.soundOn)
                {
                    // Offset range grows with hitLevel: level 1 gives amplitude = 5, level 6 gives amplitude = 50;
                    // amplitude is clamped to at least 1 so nextInt gets a positive bound.
                    int amplitude = (int)(-4F + 9F * scene.activity.shakeLevel);
                    // Offsets fall in -amplitude to amplitude - 1, so level 1 gives -5 to 4.
                    if (amplitude <= 0)
                        amplitude = 1;
                    final int min = -amplitude;
                    int offsetX = min + scene.activity.random.nextInt(amplitude * 2);
                    int offsetY = min + scene.activity.random.nextInt(amplitude * 2);
                    // Draws again until the offset differs from the last one, so every step
                    // visibly moves the camera.
                    for (; offsetX == scene.lastShakeX; offsetX = min + scene.activity.random.nextInt(amplitude * 2));
                    for (; offsetY == scene.lastShakeY; offsetY = min + scene.activity.random.nextInt(amplitude * 2));
                    // The camera keeps the screen size and is only shifted by the offset.
                    scene.activity.camera.set(offsetX, offsetY, offsetX + scene.screenWidth, offsetY + scene.screenHeight);
                    scene.lastShakeX = offsetX;
                    scene.lastShakeY = offsetY;
                }
            }
        } else
        if (scene.shakesLeft == 0)
        {
            // This is reached once after the last step, because the decrement to -1 stops the
            // reset from repeating each frame.
            scene.activity.camera.set(0.0F, 0.0F, 0.0F + scene.screenWidth, 0.0F + scene.screenHeight);
            scene.shakesLeft -= 1;
        }
    }

    public final void reset()
    {
    }

    final Hammer7Scene scene;
}
