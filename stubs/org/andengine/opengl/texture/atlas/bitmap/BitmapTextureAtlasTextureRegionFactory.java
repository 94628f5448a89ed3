/*
 * Reads only an asset's size and checks that it fits the atlas; unlike AndEngine, no pixels are
 * loaded, and the returned region keeps no x or y.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads an image asset's size and
 * places it in an atlas, which it must fit.
 */
public class BitmapTextureAtlasTextureRegionFactory
{
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath)
    {
        BitmapTextureAtlasTextureRegionFactory.assetBasePath = assetBasePath;
    }

    public static ITextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath, int x, int y)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetBasePath + assetPath))
        {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e)
        {
            throw new IllegalArgumentException("Cannot open " + assetBasePath + assetPath, e);
        }
        if (x < 0 || y < 0 || x + options.outWidth > atlas.width || y + options.outHeight > atlas.height)
        {
            throw new IllegalArgumentException(assetPath + " (" + options.outWidth + "x" + options.outHeight + " at " + x + "," + y
                    + ") does not fit its " + atlas.width + "x" + atlas.height + " atlas");
        }
        return new TextureRegion(options.outWidth, options.outHeight);
    }
}
