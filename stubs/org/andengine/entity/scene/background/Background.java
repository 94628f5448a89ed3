package org.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's Background: a plain colour, red, green and blue from 0 to 1.
 */
public class Background
{
    private final float red, green, blue;

    public Background(float red, float green, float blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float[] getColor()
    {
        return new float[] { red, green, blue };
    }
}
