package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager. There is no audio device, so it holds nothing; the engine
 * hands it out only when its options need music.
 */
public class MusicManager
{
}
