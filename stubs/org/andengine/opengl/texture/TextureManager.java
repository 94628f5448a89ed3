package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager. There is no renderer, so it holds nothing.
 */
public class TextureManager
{
}
