package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's IOnAreaTouchListener.
 */
public interface IOnAreaTouchListener
{
    /**
     * Returns true when the touch is handled, so that no area further down receives it.
     */
    boolean onAreaTouched(TouchEvent sceneTouchEvent, ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY);
}
