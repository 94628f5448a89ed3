/*
 * Counts frames and logs their average rate per elapsed second.
 */
package org.andengine.entity.util;

import java.util.Locale;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.debug.Debug;

/**
 * Stand-in for AndEngine's FPSLogger: logs the frame rate of each second.
 */
public class FPSLogger implements IUpdateHandler
{
    private int frames;
    private float seconds;

    @Override
    public void onUpdate(float secondsElapsed)
    {
        frames++;
        seconds += secondsElapsed;
        if (seconds >= 1)
        {
            Debug.d(String.format(Locale.US, "FPS: %.2f", frames / seconds));
            reset();
        }
    }

    @Override
    public void reset()
    {
        frames = 0;
        seconds = 0;
    }
}
