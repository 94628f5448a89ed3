package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene: the root entity that the engine shows, with a background and
 * the touch areas that its listener hears about.
 */
public class Scene extends Entity
{
    private Background background = new Background(0, 0, 0);
    private boolean backgroundEnabled = true;
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private IOnAreaTouchListener onAreaTouchListener;

    public Background getBackground()
    {
        return background;
    }

    public void setBackground(Background background)
    {
        this.background = background;
    }

    public boolean isBackgroundEnabled()
    {
        return backgroundEnabled;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled)
    {
        this.backgroundEnabled = backgroundEnabled;
    }

    public List<ITouchArea> getTouchAreas()
    {
        return touchAreas;
    }

    public void registerTouchArea(ITouchArea touchArea)
    {
        touchAreas.add(touchArea);
    }

    public void setOnAreaTouchListener(IOnAreaTouchListener onAreaTouchListener)
    {
        this.onAreaTouchListener = onAreaTouchListener;
    }

    /**
     * Hands the touch to the listener for each area under it, the last registered first, until
     * the listener reports it handled.
     */
    public boolean onSceneTouchEvent(TouchEvent touchEvent)
    {
        for (int i = touchAreas.size() - 1; i >= 0 && onAreaTouchListener != null; i--)
        {
            ITouchArea touchArea = touchAreas.get(i);
            if (touchArea.contains(touchEvent.getX(), touchEvent.getY()))
            {
                float[] local = touchArea.convertSceneToLocalCoordinates(touchEvent.getX(), touchEvent.getY());
                if (onAreaTouchListener.onAreaTouched(touchEvent, touchArea, local[0], local[1]))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
