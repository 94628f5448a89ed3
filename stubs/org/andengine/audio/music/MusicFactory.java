package org.andengine.audio.music;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/**
 * Stand-in for AndEngine's MusicFactory: checks that the asset opens and names the track after it.
 */
public class MusicFactory
{
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath)
    {
        MusicFactory.assetBasePath = assetBasePath;
    }

    public static Music createMusicFromAsset(MusicManager musicManager, Context context, String assetPath) throws IOException
    {
        InputStream in = context.getAssets().open(assetBasePath + assetPath);
        in.close();
        return new Music(assetPath);
    }
}
