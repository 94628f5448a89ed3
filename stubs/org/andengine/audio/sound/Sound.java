package org.andengine.audio.sound;

import org.andengine.util.debug.Debug;

/**
 * Stand-in for AndEngine's Sound. There is no audio device: each play is logged with the file's name.
 */
public class Sound
{
    private final String fileName;

    Sound(String fileName)
    {
        this.fileName = fileName;
    }

    public void play()
    {
        Debug.d("Sound " + fileName + " played");
    }
}
