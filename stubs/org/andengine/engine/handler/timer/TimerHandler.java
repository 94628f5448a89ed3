/*
 * Fires its callback only once, as AndEngine's two-argument constructor does; this stub has no
 * auto-reset option.
 */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's TimerHandler: calls its callback once, when the given seconds have passed.
 */
public class TimerHandler implements IUpdateHandler
{
    private final float seconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean done;

    public TimerHandler(float seconds, ITimerCallback callback)
    {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float secondsElapsed)
    {
        elapsed += secondsElapsed;
        if (!done && elapsed >= seconds)
        {
            done = true;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset()
    {
        elapsed = 0;
        done = false;
    }
}
