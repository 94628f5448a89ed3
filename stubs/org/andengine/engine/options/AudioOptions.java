package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's AudioOptions: whether the engine hands out a sound and a music manager.
 */
public class AudioOptions
{
    private boolean needsSound, needsMusic;

    public AudioOptions setNeedsSound(boolean needsSound)
    {
        this.needsSound = needsSound;
        return this;
    }

    public AudioOptions setNeedsMusic(boolean needsMusic)
    {
        this.needsMusic = needsMusic;
        return this;
    }

    public boolean needsSound()
    {
        return needsSound;
    }

    public boolean needsMusic()
    {
        return needsMusic;
    }
}
