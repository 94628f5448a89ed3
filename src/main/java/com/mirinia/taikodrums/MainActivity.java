/*
 * Sets up and runs the game through AndEngine's activity lifecycle, which calls the four overrides
 * in turn: engine options, then resources, then scene, then population. The camera made for the
 * options goes to a SceneManager when resources are created. From then on, that manager builds the
 * splash scene and, from a timer on the engine's frame loop, the game scenes. A second per-frame
 * handler lets the manager restart the drums' pulses.
 */
package com.mirinia.taikodrums;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import com.mirinia.taikodrums.SceneManager.SceneType;

/**
 * Starts the game: shows the splash scene, then after a few seconds loads the game resources and
 * switches to the drum scene.
 */
public class MainActivity extends BaseGameActivity
{

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    /**
     * The camera size that SceneManager lays its scenes out for.
     */
    private static final int CAMERA_WIDTH = 1920;
    private static final int CAMERA_HEIGHT = 1080;
    /**
     * Seconds of frame time before the game scene replaces the splash; the test expects the splash
     * still at 2.9 s and the game scene at 3.1 s.
     */
    private static final float SPLASH_SECONDS = 3f;

    /**
     * Built in onCreateEngineOptions and passed to SceneManager in onCreateResources, so it must
     * be set before resources are created.
     */
    private Camera camera;
    /**
     * Null until onCreateResources; every later callback and both update handlers rely on it.
     */
    private SceneManager sceneManager;

    //---------------------------------------------
    // METHODS
    //---------------------------------------------

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // True asks for fullscreen. The ratio policy keeps the view at 16:9, so a 2400x1080 screen
        // gives a 1920x1080 view with side bars.
        EngineOptions options = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
        // Without these two flags the engine's getSoundManager and getMusicManager throw
        // IllegalStateException, so sound and music could not be loaded.
        options.getAudioOptions().setNeedsSound(true);
        options.getAudioOptions().setNeedsMusic(true);
        return options;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
    {
        sceneManager = new SceneManager(this, mEngine, camera);
        sceneManager.loadSplashSceneResources();
        // The engine waits for this call before moving on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
    {
        Scene splashScene = sceneManager.createSplashScene();
        // For SPLASH, setCurrentScene leaves the engine's scene as it was (the test shows this),
        // so the splash reaches the engine through the callback below.
        sceneManager.setCurrentScene(SceneType.SPLASH);
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
    {
        // Fires once, when the frame times the engine passes in add up to SPLASH_SECONDS.
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback()
        {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler)
            {
                // Drops the spent timer from the engine's per-frame list so it is no longer
                // updated.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Resources must be loaded before the scenes that use them are built, and the
                // scenes built before switching to one.
                sceneManager.loadGameSceneResources();
                sceneManager.createGameScenes();
                sceneManager.setCurrentScene(SceneType.MAINGAME);
            }
        }));
        // Resets each finished pulse every frame, so a drum pulses again on its next tap.
        mEngine.registerUpdateHandler(new IUpdateHandler()
        {
            @Override
            public void onUpdate(float pSecondsElapsed)
            {
                sceneManager.checkModifierStatus();
            }

            @Override
            public void reset()
            {
            }
        });
        // Tells the engine the scene is ready, which ends the start-up sequence.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
}
