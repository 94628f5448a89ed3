package org.andengine.audio.music;

import java.util.Locale;

import android.os.SystemClock;

import org.andengine.util.debug.Debug;

/**
 * Stand-in for AndEngine's Music. There is no audio device: the track's position is the time it
 * has been playing, and each play and pause is logged with the file's name and that position.
 */
public class Music
{
    private final String fileName;
    private boolean looping;
    private long playingSince = -1;
    private long position;

    Music(String fileName)
    {
        this.fileName = fileName;
    }

    public void setLooping(boolean looping)
    {
        this.looping = looping;
    }

    public boolean isPlaying()
    {
        return playingSince >= 0;
    }

    public void play()
    {
        if (!isPlaying())
        {
            playingSince = SystemClock.uptimeMillis();
            Debug.d(String.format(Locale.US, "Music %s played from %.2f s%s", fileName, position / 1000f, looping ? ", looping" : ""));
        }
    }

    public void pause()
    {
        if (isPlaying())
        {
            position += SystemClock.uptimeMillis() - playingSince;
            playingSince = -1;
            Debug.d(String.format(Locale.US, "Music %s paused at %.2f s", fileName, position / 1000f));
        }
    }
}
