package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture of a fixed size that images are placed
 * in. There is no renderer, so loading uploads nothing.
 */
public class BitmapTextureAtlas
{
    final int width, height;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height)
    {
        this(textureManager, width, height, TextureOptions.DEFAULT);
    }

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions)
    {
        this.width = width;
        this.height = height;
    }

    public void load()
    {
    }
}
