package org.andengine.audio.sound;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/**
 * Stand-in for AndEngine's SoundFactory: checks that the asset opens and names the sound after it.
 */
public class SoundFactory
{
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath)
    {
        SoundFactory.assetBasePath = assetBasePath;
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException
    {
        InputStream in = context.getAssets().open(assetBasePath + assetPath);
        in.close();
        return new Sound(assetPath);
    }
}
