package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's RatioResolutionPolicy: the game's view takes the largest size of the
 * given ratio that fits the space it is offered.
 */
public class RatioResolutionPolicy
{
    private final float ratio;

    public RatioResolutionPolicy(float width, float height)
    {
        ratio = width / height;
    }

    public int[] measure(int width, int height)
    {
        if (width > height * ratio)
        {
            return new int[] { Math.round(height * ratio), height };
        }
        return new int[] { width, Math.round(width / ratio) };
    }
}
