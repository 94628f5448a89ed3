/*
 * Checks the game end to end. On launch the splash shows, the game scene is swapped in just after
 * 3 s, and taps on drums and loop buttons play sounds, pulse sprites and toggle tracks. Assertions
 * reach the engine's current scene and its children by index, so they depend on the order in which
 * SceneManager attaches them. Sounds and tracks are checked through the messages the audio classes
 * log under the AndEngine tag, which played() collects.
 */
package com.mirinia.taikodrums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.mirinia.taikodrums.SceneManager.SceneType;

/**
 * Runs MainActivity under Robolectric on the engine stand-in. Taps go in as MotionEvents on the
 * activity's view, and time moves with Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /** Children of the game scene: 2 layers, 13 touchable sprites, then the 4 loop overlays. */
    private static final int LOOP1_ACTIVE = 15;

    private MainActivity activity;

    @Before
    public void launch()
    {
        // setup() takes the activity through create, start and resume, so the AndEngine callbacks
        // run and the engine's frame loop is started.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsSplashOnLaunch()
    {
        Scene scene = activity.getEngine().getScene();
        // The splash scene holds a single sprite sized to the whole 1920x1080 camera.
        assertEquals(1, scene.getChildCount());
        Sprite splash = (Sprite) scene.getChildByIndex(0);
        assertEquals(1920, splash.getWidth(), 0);
        assertEquals(1080, splash.getHeight(), 0);
    }

    @Test
    public void showsGameSceneAfterSplash()
    {
        Scene splash = activity.getEngine().getScene();
        // At 16 ms a frame, 2.9 s adds up to less than the 3 s timer, and 200 ms more passes it.
        advance(2900);
        assertSame(splash, activity.getEngine().getScene());
        advance(200);
        Scene scene = activity.getEngine().getScene();
        // 19 children: 2 layers, 13 touchable sprites and 4 loop overlays.
        assertEquals(19, scene.getChildCount());
        // The background sprite is the first child of the first layer.
        Sprite background = (Sprite) scene.getChildByIndex(0).getChildByIndex(0);
        assertEquals(1920, background.getWidth(), 0);
        assertFalse(scene.isBackgroundEnabled());
        assertEquals(13, scene.getTouchAreas().size());
        // Indices 2 to 14 are the visible, registered sprites; 15 to 18 are the overlays, hidden
        // and not touchable until a loop is switched on.
        for (int i = 2; i < 19; i++)
        {
            assertEquals(i < LOOP1_ACTIVE, scene.getChildByIndex(i).isVisible());
            assertEquals(i < LOOP1_ACTIVE, scene.getTouchAreas().contains((ITouchArea) scene.getChildByIndex(i)));
        }
        // Loading and switching scenes must log nothing at ERROR level or above.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndEngine"))
        {
            assertTrue(item.msg, item.type < Log.ERROR);
        }
    }

    @Test
    public void tapPlaysAndPulsesThatDrumOnly()
    {
        advance(3100);
        Entity bigLeft = activity.getEngine().getScene().getChildByIndex(2);
        // A point inside the Big_Left drum, child 2 of the scene.
        touch(MotionEvent.ACTION_DOWN, 225, 866);
        assertEquals(List.of("Sound Big_Left.ogg played"), played());
        // The pulse grows the drum for a while and brings it back to exactly 1 within 200 ms.
        advance(100);
        assertTrue(bigLeft.getScale() > 1.0f);
        advance(100);
        assertEquals(1.0f, bigLeft.getScale(), 0);

        // A move, a release and a press away from any drum must play nothing and start no pulse,
        // so the count stays at one sound.
        touch(MotionEvent.ACTION_MOVE, 225, 866);
        touch(MotionEvent.ACTION_UP, 225, 866);
        touch(MotionEvent.ACTION_DOWN, 960, 1050);
        advance(50);
        assertEquals(1, played().size());
        assertEquals(1.0f, bigLeft.getScale(), 0);
    }

    @Test
    public void drumPulsesAgainAfterItsPulseEnds()
    {
        advance(3100);
        Entity center = activity.getEngine().getScene().getChildByIndex(4);
        touch(MotionEvent.ACTION_DOWN, 960, 432);
        advance(200);
        // This second tap comes after the first pulse has ended; it must pulse again, which
        // depends on checkModifierStatus resetting the finished pulse.
        touch(MotionEvent.ACTION_DOWN, 960, 432);
        advance(50);
        assertTrue(center.getScale() > 1.0f);
        assertEquals(2, played().size());
    }

    @Test
    public void loopButtonTogglesItsTrackAndOverlay()
    {
        advance(3100);
        Entity overlay = activity.getEngine().getScene().getChildByIndex(LOOP1_ACTIVE);
        // The Loop1 button: the first tap starts the track, the second pauses it and the third
        // resumes it where it stopped.
        touch(MotionEvent.ACTION_DOWN, 510, 165);
        assertTrue(overlay.isVisible());
        advance(500);
        touch(MotionEvent.ACTION_DOWN, 510, 165);
        assertFalse(overlay.isVisible());
        advance(500);
        touch(MotionEvent.ACTION_DOWN, 510, 165);
        assertTrue(overlay.isVisible());
        // The track played for 500 ms before the pause, so it pauses at 0.50 s and resumes from
        // there.
        assertEquals(List.of("Music Loop1.ogg played from 0.00 s, looping", "Music Loop1.ogg paused at 0.50 s",
                "Music Loop1.ogg played from 0.50 s, looping"), played());
    }

    @Test
    public void setCurrentSceneSwitchesTheEngine()
    {
        // A null camera is enough here because no touches are sent through this manager.
        SceneManager sceneManager = new SceneManager(activity, activity.getEngine(), null);
        sceneManager.loadGameSceneResources();
        sceneManager.createGameScenes();
        Scene splash = activity.getEngine().getScene();

        sceneManager.setCurrentScene(SceneType.TITLE);
        Scene title = activity.getEngine().getScene();
        assertEquals(SceneType.TITLE, sceneManager.getCurrentScene());
        assertNotSame(splash, title);
        // The title scene is empty and keeps the default black background.
        assertEquals(0, title.getChildCount());
        assertArrayEquals(new float[] { 0, 0, 0 }, title.getBackground().getColor(), 0);

        // Switching to SPLASH only records the type; the engine keeps showing the title scene.
        sceneManager.setCurrentScene(SceneType.SPLASH);
        assertEquals(SceneType.SPLASH, sceneManager.getCurrentScene());
        assertSame(title, activity.getEngine().getScene());
    }

    private void advance(long millis)
    {
        // Moves Robolectric's clock forward and runs the main-Looper tasks that fall due, engine
        // frames among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sends a MotionEvent to the activity's view at a point given in camera coordinates. */
    private void touch(int action, float x, float y)
    {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Scales camera coordinates to the view's size. With a 960x540 view, (225, 866) is sent as
        // (112.5, 433), and the engine scales it back by 2.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 1920, y * view.getHeight() / 1080, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The sounds and tracks played or paused so far. */
    private static List<String> played()
    {
        List<String> played = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndEngine"))
        {
            // Keeps only the audio messages, leaving out other AndEngine logs such as the one for
            // each scene shown.
            if (item.msg.startsWith("Sound") || item.msg.startsWith("Music"))
            {
                played.add(item.msg);
            }
        }
        return played;
    }
}
