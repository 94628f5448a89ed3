package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

/**
 * Stand-in for AndEngine's ScreenOrientation, with the Android orientation each one asks for.
 */
public enum ScreenOrientation
{
    LANDSCAPE_FIXED(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    public final int activityInfoOrientation;

    ScreenOrientation(int activityInfoOrientation)
    {
        this.activityInfoOrientation = activityInfoOrientation;
    }
}
