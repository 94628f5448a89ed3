/*
 * Unlike AndEngine, which starts the game only once its GL surface exists, this runs the whole
 * start chain synchronously in onCreate. The engine is also built directly, with no onCreateEngine
 * hook for a subclass to override.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Stand-in for AndEngine's BaseGameActivity: builds the engine from the game's options, gives
 * itself a view whose touches go to the engine, and runs the game's start chain. The engine runs
 * its frames while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface
{
    protected Engine mEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final EngineOptions engineOptions = onCreateEngineOptions();
        mEngine = new Engine(engineOptions);
        setRequestedOrientation(engineOptions.getScreenOrientation().activityInfoOrientation);
        if (engineOptions.isFullscreen())
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View view = new View(this)
        {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
            {
                int[] size = engineOptions.getResolutionPolicy().measure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
                setMeasuredDimension(size[0], size[1]);
            }
        };
        view.setOnTouchListener(mEngine);
        setContentView(view);
        onCreateResources(() -> onCreateScene(scene ->
        {
            mEngine.setScene(scene);
            onPopulateScene(scene, () -> { });
        }));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause()
    {
        mEngine.stop();
        super.onPause();
    }

    public Engine getEngine()
    {
        return mEngine;
    }

    public TextureManager getTextureManager()
    {
        return mEngine.getTextureManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return mEngine.getVertexBufferObjectManager();
    }
}
