package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Stand-in for AndEngine's EngineOptions: what the game asks of the engine and of Android.
 */
public class EngineOptions
{
    private final boolean fullscreen;
    private final ScreenOrientation screenOrientation;
    private final RatioResolutionPolicy resolutionPolicy;
    private final Camera camera;
    private final AudioOptions audioOptions = new AudioOptions();

    /**
     * Takes only a RatioResolutionPolicy, where AndEngine's constructor accepts any
     * IResolutionPolicy.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, RatioResolutionPolicy resolutionPolicy, Camera camera)
    {
        this.fullscreen = fullscreen;
        this.screenOrientation = screenOrientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public boolean isFullscreen()
    {
        return fullscreen;
    }

    public ScreenOrientation getScreenOrientation()
    {
        return screenOrientation;
    }

    public RatioResolutionPolicy getResolutionPolicy()
    {
        return resolutionPolicy;
    }

    public Camera getCamera()
    {
        return camera;
    }

    public AudioOptions getAudioOptions()
    {
        return audioOptions;
    }
}
