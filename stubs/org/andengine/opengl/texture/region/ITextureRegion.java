package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's ITextureRegion: an image's place in a texture atlas.
 */
public interface ITextureRegion
{
    float getWidth();

    float getHeight();
}
