package org.andengine.util.debug;

import android.util.Log;

/**
 * Stand-in for AndEngine's Debug: writes to android.util.Log under the tag "AndEngine".
 */
public class Debug
{
    private static final String TAG = "AndEngine";

    public static void d(String message)
    {
        Log.d(TAG, message);
    }

    public static void e(Throwable throwable)
    {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
