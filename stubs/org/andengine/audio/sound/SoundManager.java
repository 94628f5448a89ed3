package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's SoundManager. There is no audio device, so it holds nothing; the engine
 * hands it out only when its options need sound.
 */
public class SoundManager
{
}
