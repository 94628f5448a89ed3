package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions: how a texture would be filtered if it were drawn.
 */
public enum TextureOptions
{
    DEFAULT, BILINEAR
}
