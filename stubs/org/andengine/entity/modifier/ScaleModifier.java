/*
 * Scales linearly only; unlike AndEngine's, this stub's constructor takes no ease function or
 * modifier listener.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ScaleModifier: scales its entity linearly from one value to another.
 */
public class ScaleModifier extends EntityModifier
{
    private final float duration, fromScale, toScale;
    private float elapsed;

    public ScaleModifier(float duration, float fromScale, float toScale)
    {
        this.duration = duration;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public float onUpdate(float secondsElapsed, Entity entity)
    {
        float before = elapsed;
        elapsed = Math.min(duration, elapsed + secondsElapsed);
        entity.setScale(fromScale + (toScale - fromScale) * elapsed / duration);
        return elapsed - before;
    }

    @Override
    public boolean isFinished()
    {
        return elapsed >= duration;
    }

    @Override
    public void reset()
    {
        elapsed = 0;
    }

    @Override
    public ScaleModifier deepCopy()
    {
        return new ScaleModifier(duration, fromScale, toScale);
    }
}
