package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Stand-in for AndEngine's Engine. While started it runs about 60 frames a second on the main
 * Looper, each updating the update handlers and then the scene it shows, and it hands the touches
 * of its view to that scene in camera coordinates. Nothing is drawn and no audio device is driven.
 */
public class Engine implements View.OnTouchListener
{
    /**
     * Integer division makes this 16 ms. AndEngine itself runs frames on its own update thread
     * rather than posting them to the main Looper.
     */
    private static final long FRAME_MILLIS = 1000 / 60;

    private final EngineOptions engineOptions;
    private final Camera camera;
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::onFrame;
    private Scene scene;
    private long lastFrameMillis = -1;

    public Engine(EngineOptions engineOptions)
    {
        this.engineOptions = engineOptions;
        camera = engineOptions.getCamera();
    }

    public void start()
    {
        if (lastFrameMillis < 0)
        {
            lastFrameMillis = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    public void stop()
    {
        handler.removeCallbacks(frame);
        lastFrameMillis = -1;
    }

    private void onFrame()
    {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        // A handler may register or unregister handlers, itself among them, while this runs.
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers))
        {
            updateHandler.onUpdate(secondsElapsed);
        }
        if (scene != null)
        {
            scene.onUpdate(secondsElapsed);
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler)
    {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler)
    {
        updateHandlers.remove(updateHandler);
    }

    public Scene getScene()
    {
        return scene;
    }

    public void setScene(Scene scene)
    {
        this.scene = scene;
        // AndEngine's setScene logs nothing; this stub also reads the scene's counts, so a null
        // scene throws here.
        Debug.d("Showing a scene of " + scene.getChildCount() + " children and " + scene.getTouchAreas().size() + " touch areas");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if (scene == null)
        {
            return false;
        }
        float x = camera.getXMin() + event.getX() * camera.getWidth() / view.getWidth();
        float y = camera.getYMin() + event.getY() * camera.getHeight() / view.getHeight();
        return scene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(), x, y));
    }

    public SoundManager getSoundManager()
    {
        if (!engineOptions.getAudioOptions().needsSound())
        {
            throw new IllegalStateException("Sound is not enabled in the EngineOptions");
        }
        return soundManager;
    }

    public MusicManager getMusicManager()
    {
        if (!engineOptions.getAudioOptions().needsMusic())
        {
            throw new IllegalStateException("Music is not enabled in the EngineOptions");
        }
        return musicManager;
    }

    public TextureManager getTextureManager()
    {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return vertexBufferObjectManager;
    }
}
