/*
 * Loads the graphics, drum sounds and looping music of a drum-pad screen, builds a splash scene,
 * an empty black title scene and the playable main scene, and switches the engine between them.
 * Call loadSplashSceneResources before createSplashScene, and loadGameSceneResources before
 * createGameScenes, because the create methods read the texture regions, sounds and music that the
 * load methods assign to fields. In the main scene, a touch-down on a drum sprite plays its sound
 * and starts a short grow-and-shrink pulse. Each of four loop pads toggles a looping track and an
 * overlay that marks it as playing. The pulse modifiers are shared fields that run once and then
 * stay finished, so checkModifierStatus has to be called between taps to reset them, or later taps
 * play the sound without animating.
 */
package com.mirinia.taikodrums;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class SceneManager
{

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private BaseGameActivity activity;
    private Engine mEngine;
    private Camera camera;
    private SceneType currentScene;
    /**
     * In the shown code this is used only to size the splash atlas; the 1920 by 1080 layout
     * coordinates below are written out separately and match these values.
     */
    private final int CAMERA_WIDTH = 1920;
    private final int CAMERA_HEIGHT = 1080;
    private Scene splashScene;
    private Scene titleScene;
    private Scene mainGameScene;
    private BitmapTextureAtlas splashTextureAtlas;
    private ITextureRegion splashTextureRegion;

    /**
     * One atlas per image, each created and loaded in loadGameSceneResources; each region in the
     * next field is cut from its atlas at offset 0,0.
     */
    private BitmapTextureAtlas LoopTexture,LoopActiveTexture,backgroundTexture,BigLeftTexture,BigRightTexture,MidLeft450Texture,MidLeft350Texture,MidLeft300Texture,MidRight450Texture,MidRight350Texture,MidRight300Texture,CenterTexture;

    private ITextureRegion backgroundRegion,LoopRegion,LoopActiveRegion,MidLeft450Region,MidLeft350Region,MidLeft300Region,MidRight450Region,MidRight350Region,MidRight300Region,CenterRegion,BigLeftRegion,BigRightRegion;

    /**
     * The drum and loop-pad sprites are kept as fields so the touch listener can compare the
     * touched area against them by reference.
     */
    private Sprite BigLeft,BigRight,MidLeft450,MidLeft350,MidLeft300,MidRight450,MidRight350,MidRight300,Center,Loop1,Loop2,Loop3,Loop4;

    /**
     * These are short effects played on tap. Any of them stays null if its own load, or an earlier
     * load in the same try block, throws.
     */
    private Sound S_Gong, S_Big_Left, S_Big_Right, S_MidLeft300, S_MidLeft350, S_MidLeft450, S_MidRight300, S_MidRight350, S_MidRight450;

    /**
     * Looping tracks toggled by the four loop pads; they are paused rather than stopped, so a
     * second play continues the track.
     */
    private Music M_Loop1,M_Loop2,M_Loop3,M_Loop4;

    /**
     * Number of empty layer entities attached to the main scene before any sprite; in this class
     * only layer LAYER_BACKGROUND gets a child.
     */
    private static final int LAYER_COUNT = 2;

    private static final int LAYER_BACKGROUND = 0;

	/**
	 * The pulse lasts twice this value: 0.075 s growing from scale 1.0 to 1.3, then 0.075 s
	 * shrinking back, 0.15 s in all.
	 */
	private final float scaleDuration = 0.075f;
	private final float fromScale = 1.0f;
	private final float toScale = 1.3f;
	ScaleModifier scaleToLarger = new ScaleModifier(scaleDuration, fromScale, toScale);
	ScaleModifier scaleToSmaller = new ScaleModifier(scaleDuration, toScale, fromScale);

	/**
	 * BigLeft gets the original two modifiers and every other drum gets deep copies, because a
	 * modifier instance keeps its own elapsed time and finished state and cannot be shared between
	 * sprites animating at once. Each sequence runs the grow step and then the shrink step once,
	 * and after that reports isFinished until it is reset.
	 */
	SequenceEntityModifier BigLeftSeqEntityModifier = new SequenceEntityModifier(scaleToLarger, scaleToSmaller);
	SequenceEntityModifier BigRightSeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier CenterSeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidLeft300SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidLeft350SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidLeft450SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidRight300SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidRight350SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
	SequenceEntityModifier MidRight450SeqEntityModifier = new SequenceEntityModifier(scaleToLarger.deepCopy(), scaleToSmaller.deepCopy());
    
    //---------------------------------------------
    // METHODS
    //---------------------------------------------

    public SceneManager(BaseGameActivity activity, Engine engine, Camera camera)
    {
        // Only stores the references; nothing is loaded or created until the load and create
        // methods are called.
        this.activity = activity;
        this.mEngine = engine;
        this.camera = camera;
    }

    public void loadSplashSceneResources()
    {
        // The base path is static state on the factory, so it must be set before createFromAsset
        // and stays in effect for later calls until it is set again.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The splash atlas is the full camera size, 1920 by 1080, so a splash image up to that
        // size fits at offset 0,0.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.DEFAULT);
        splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
        // Loading hands the atlas to the engine's texture manager so the texture exists when a
        // sprite using the region is drawn.
        splashTextureAtlas.load();
    }   

    public void loadGameSceneResources()
    {

        // Set again here so this method does not depend on the splash loader having run first.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
    	//BITMAP TEXTURE -------------------------------------------------------------------------------------------------------------------------------------------------
        backgroundTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1920, 1080);
    	backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, this.activity, "Background.jpg", 0, 0);
    	backgroundTexture.load();
 

    	
    	//BIG LEFT ------------------------------------------------------------------------------------------------------------------------------------------
    	BigLeftTexture = new BitmapTextureAtlas(activity.getTextureManager(), 450, 427, TextureOptions.BILINEAR);
    	BigLeftRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BigLeftTexture, this.activity, "BigLeft_450_427.png", 0, 0);
    	BigLeftTexture.load();    	
    	
    	//BIG RIGHT ------------------------------------------------------------------------------------------------------------------------------------------
    	BigRightTexture = new BitmapTextureAtlas(activity.getTextureManager(), 450, 427, TextureOptions.BILINEAR);
    	BigRightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BigRightTexture, this.activity, "BigRight_450_427.png", 0, 0);
    	BigRightTexture.load();  
    	
    	//MID LEFT 450 ------------------------------------------------------------------------------------------------------------------------------------------
    	MidLeft450Texture = new BitmapTextureAtlas(activity.getTextureManager(), 450, 415, TextureOptions.BILINEAR);
    	MidLeft450Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidLeft450Texture, this.activity, "MidLeft_450_415.png", 0, 0);
    	MidLeft450Texture.load();   	
    	
    	//MID RIGHT 450 ------------------------------------------------------------------------------------------------------------------------------------------
    	MidRight450Texture = new BitmapTextureAtlas(activity.getTextureManager(), 450, 415, TextureOptions.BILINEAR);
    	MidRight450Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidRight450Texture, this.activity, "MidRight_450_415.png", 0, 0);
    	MidRight450Texture.load();    	    	
    	
    	//MID LEFT 350 ------------------------------------------------------------------------------------------------------------------------------------------
    	MidLeft350Texture = new BitmapTextureAtlas(activity.getTextureManager(), 350, 323, TextureOptions.BILINEAR);
    	MidLeft350Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidLeft350Texture, this.activity, "MidLeft_350_323.png", 0, 0);
    	MidLeft350Texture.load();	
    	
    	//MID LEFT 300 ------------------------------------------------------------------------------------------------------------------------------------------
    	MidLeft300Texture = new BitmapTextureAtlas(activity.getTextureManager(), 300, 277, TextureOptions.BILINEAR);
    	MidLeft300Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidLeft300Texture, this.activity, "MidLeft_300_277.png", 0, 0);
    	MidLeft300Texture.load();   
    	
    	//MID RIGHT 350 ------------------------------------------------------------------------------------------------------------------------------------------
       	MidRight350Texture = new BitmapTextureAtlas(activity.getTextureManager(), 350, 323, TextureOptions.BILINEAR);
       	MidRight350Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidRight350Texture, this.activity, "MidRight_350_323.png", 0, 0);
       	MidRight350Texture.load();  
       	
    	//MID RIGHT 300 ------------------------------------------------------------------------------------------------------------------------------------------
       	MidRight300Texture = new BitmapTextureAtlas(activity.getTextureManager(), 300, 277, TextureOptions.BILINEAR);
       	MidRight300Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MidRight300Texture, this.activity, "MidRight_300_277.png", 0, 0);
       	MidRight300Texture.load();  

    	//CENTER TEXTURE ------------------------------------------------------------------------------------------------------------------------------------------
       	CenterTexture = new BitmapTextureAtlas(activity.getTextureManager(), 252, 254, TextureOptions.BILINEAR);
       	CenterRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(CenterTexture, this.activity, "Center_252_254.png", 0, 0);
       	CenterTexture.load();  
       	
    	//LOOP ------------------------------------------------------------------------------------------------------------------------------------------
       	LoopTexture = new BitmapTextureAtlas(activity.getTextureManager(), 150, 151, TextureOptions.BILINEAR);
       	LoopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoopTexture, this.activity, "Loop_150_151.png", 0, 0);
       	LoopTexture.load();  	
       	
       	//DRUM SOUNDS ----------------------------------------------------------------------------------------------------------------------
        SoundFactory.setAssetBasePath("mfx/");
        MusicFactory.setAssetBasePath("mfx/");
        // One try block covers every sound and music load. An IOException from any file skips all
        // the loads and setLooping calls after it and only logs the error; the loop-active texture
        // below still loads.
        try
        {	
        	S_Big_Left = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "Big_Left.ogg");       	
        	S_Big_Right = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "Big_Right.ogg");
        	S_Gong = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "Gong.ogg");
        	S_MidLeft300 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidLeft300.ogg");
           	S_MidLeft350 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidLeft350.ogg");
           	S_MidLeft450 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidLeft450.ogg");
           	S_MidRight300 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidRight300.ogg");
           	S_MidRight350 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidRight350.ogg");
           	S_MidRight450 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity, "MidRight450.ogg");
           	
        	M_Loop1 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activity, "Loop1.ogg");  
        	M_Loop2 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activity, "Loop2.ogg");  
        	M_Loop3 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activity, "Loop3.ogg");  
        	M_Loop4 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activity, "Loop4.ogg");  
        	
        	// Looping is set on each track so that a started loop repeats until a tap pauses it.
        	M_Loop1.setLooping(true);
        	M_Loop2.setLooping(true);
        	M_Loop3.setLooping(true);
        	M_Loop4.setLooping(true);
        } catch (final IOException e) 
        {
            Debug.e(e);
        }
        
        //LOOP ACTIVE------------------------------------------------------------------------------------------------------------------------------------------
    	LoopActiveTexture = new BitmapTextureAtlas(activity.getTextureManager(), 150, 151, TextureOptions.BILINEAR);
    	LoopActiveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoopActiveTexture, this.activity, "Loop_Active_150_151.png", 0, 0);
    	LoopActiveTexture.load();   	
    }

    public Scene createSplashScene()
    {
        // Each call builds a new scene and replaces the splashScene field.
        splashScene = new Scene();
        // The sprite takes its size from the region and is placed at the top-left corner.
        Sprite splash = new Sprite(0, 0, splashTextureRegion, activity.getVertexBufferObjectManager());
        splashScene.attachChild(splash);
        return splashScene;
    }
    
    public void createGameScenes() 
    { 
		// The title scene only gets a black background; nothing is attached to it or made
		// touchable here.
		titleScene = new Scene();
		titleScene.setBackground(new Background(0, 0, 0));
		
		mainGameScene = new Scene();
        // Adds an FPS logger to the engine; each call of this method registers another one.
        mEngine.registerUpdateHandler(new FPSLogger());
        // The two empty entities are attached first, so they sit at child indexes 0 and 1 and
        // everything attached later draws above them. getChildByIndex below depends on this order.
        for (int i = 0; i < LAYER_COUNT; i++)
        {
        	mainGameScene.attachChild(new Entity());
        }        
        
        // With the background disabled, the scene does not clear to a colour; the background
        // sprite in layer 0 fills the view instead.
        mainGameScene.setBackgroundEnabled(false);
       
        mainGameScene.getChildByIndex(LAYER_BACKGROUND).attachChild(new Sprite(0, 0, backgroundRegion, activity.getVertexBufferObjectManager()));

        // Positions are in the 1920 by 1080 layout. BigLeft at y 653 plus height 427 ends at 1080,
        // the bottom edge, and BigRight at x 1470 plus width 450 ends at 1920, the right edge.
        // Center at x 834 plus half its 252 width gives 960, the horizontal middle.
        BigLeft = new Sprite(0, 653, BigLeftRegion, activity.getVertexBufferObjectManager());
        BigRight = new Sprite(1470, 653, BigRightRegion, activity.getVertexBufferObjectManager());
        Center = new Sprite(834, 305, CenterRegion, activity.getVertexBufferObjectManager());
        // The four loop pads share one region and sit 300 pixels apart, at x 435, 735, 1035 and
        // 1335, each 150 wide.
        Loop1 = new Sprite(435, 90, LoopRegion, activity.getVertexBufferObjectManager());
        Loop2 = new Sprite(735, 90, LoopRegion, activity.getVertexBufferObjectManager());
        Loop3 = new Sprite(1035, 90, LoopRegion, activity.getVertexBufferObjectManager());
        Loop4 = new Sprite(1335, 90, LoopRegion, activity.getVertexBufferObjectManager());
        MidLeft300 = new Sprite(1195, 305, MidLeft300Region, activity.getVertexBufferObjectManager());
        MidLeft350 = new Sprite(0, 330, MidLeft350Region, activity.getVertexBufferObjectManager());
        MidLeft450 = new Sprite(490, 600, MidLeft450Region, activity.getVertexBufferObjectManager());
        MidRight300 = new Sprite(425, 305, MidRight300Region, activity.getVertexBufferObjectManager());
        MidRight350 = new Sprite(1570, 330, MidRight350Region, activity.getVertexBufferObjectManager());
        MidRight450 = new Sprite(980, 600, MidRight450Region, activity.getVertexBufferObjectManager());
        
        
        // Attach order sets draw order, so a sprite attached later appears on top where sprites
        // overlap.
        mainGameScene.attachChild(BigLeft);
        mainGameScene.attachChild(BigRight);
        mainGameScene.attachChild(Center);
        mainGameScene.attachChild(Loop1);
        mainGameScene.attachChild(Loop2);
        mainGameScene.attachChild(Loop3);
        mainGameScene.attachChild(Loop4);
        mainGameScene.attachChild(MidLeft300);
        mainGameScene.attachChild(MidLeft350);
        mainGameScene.attachChild(MidLeft450);
        mainGameScene.attachChild(MidRight300);
        mainGameScene.attachChild(MidRight350);
        mainGameScene.attachChild(MidRight450);
        
        // The active overlays reuse each pad's exact position and are attached after the pads, so
        // when visible they cover them. They are final locals so that the anonymous listener below
        // can capture them.
        final Sprite Loop1_Active = new Sprite(435, 90, LoopActiveRegion, activity.getVertexBufferObjectManager());
        final Sprite Loop2_Active = new Sprite(735, 90, LoopActiveRegion, activity.getVertexBufferObjectManager());
        final Sprite Loop3_Active = new Sprite(1035, 90, LoopActiveRegion, activity.getVertexBufferObjectManager());
        final Sprite Loop4_Active = new Sprite(1335, 90, LoopActiveRegion, activity.getVertexBufferObjectManager());
        
        mainGameScene.attachChild(Loop1_Active);
        mainGameScene.attachChild(Loop2_Active);
        mainGameScene.attachChild(Loop3_Active);
        mainGameScene.attachChild(Loop4_Active);
        
        // Hidden at start, to match every loop track being stopped.
        Loop1_Active.setVisible(false);
        Loop2_Active.setVisible(false);
        Loop3_Active.setVisible(false);
        Loop4_Active.setVisible(false);
       
         
       // Only sprites registered here receive touches. The active overlays are not registered, so
       // a tap on a lit pad still reaches the pad under it.
       mainGameScene.registerTouchArea(BigLeft);
       mainGameScene.registerTouchArea(BigRight);
       mainGameScene.registerTouchArea(Center);
       mainGameScene.registerTouchArea(Loop1);
       mainGameScene.registerTouchArea(Loop2);
       mainGameScene.registerTouchArea(Loop3);
       mainGameScene.registerTouchArea(Loop4);
       mainGameScene.registerTouchArea(MidLeft300);
       mainGameScene.registerTouchArea(MidLeft350);
       mainGameScene.registerTouchArea(MidLeft450);
       mainGameScene.registerTouchArea(MidRight300);
       mainGameScene.registerTouchArea(MidRight350);
       mainGameScene.registerTouchArea(MidRight450);
        
        // The listener receives the registered area that was touched. Each branch compares that
        // area by reference with one sprite, so at most one branch acts per event.
        mainGameScene.setOnAreaTouchListener(new IOnAreaTouchListener()
         {
             @Override
             public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
             {
            	 // Only the down action acts, so sliding or lifting a finger does nothing. The
            	 // modifier is registered only while it is not finished; once it finishes it stays
            	 // finished until checkModifierStatus resets it, and until then a tap plays the
            	 // sound without the pulse.
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == BigLeft)
                 {
                	 S_Big_Left.play();
                	 if (!BigLeftSeqEntityModifier.isFinished())
                		 BigLeft.registerEntityModifier(BigLeftSeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == BigRight)
                 {
                	 S_Big_Right.play();
                	 if (!BigRightSeqEntityModifier.isFinished())
                		 BigRight.registerEntityModifier(BigRightSeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == Center)
                 {
                	 	S_Gong.play();
                	 	if (!CenterSeqEntityModifier.isFinished())
                	 		Center.registerEntityModifier(CenterSeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == Loop1)
                 {
                	 
            		 // The track's playing state decides the toggle, and the overlay visibility is
            		 // set in the same branch so it follows each toggle. For example, the first
            		 // tap plays Loop1 and shows Loop1_Active, and a second tap pauses it and
            		 // hides the overlay.
            		 if (M_Loop1.isPlaying())
            		 {
            			 M_Loop1.pause();
            			 Loop1_Active.setVisible(false);
            		 } else
            		 {
            			 M_Loop1.play();
                		 Loop1_Active.setVisible(true);
            		 }
                 }
            	 // Same toggle as Loop1, for the second track and its overlay.
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == Loop2)
                 {
                	 if (M_Loop2.isPlaying())
                         {
                           M_Loop2.pause();
                           Loop2_Active.setVisible(false);
                         } else
                         {
                        	 M_Loop2.play();
                        	 Loop2_Active.setVisible(true);
                         }
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == Loop3)
                 {
                	 	if (M_Loop3.isPlaying())
                      {
                        M_Loop3.pause();
                        Loop3_Active.setVisible(false);
                      } else
                      {
                     	 M_Loop3.play();
                     	 Loop3_Active.setVisible(true);
                      }
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == Loop4)
                 {
                	 			 if (M_Loop4.isPlaying())
                			      {
                			        M_Loop4.pause();
                			        Loop4_Active.setVisible(false);
                			      } else
                			      {
                			     	 M_Loop4.play();
                			     	 Loop4_Active.setVisible(true);
                			      }
                	 
                }
            	 
            	 // The mid drums follow the big-drum pattern: play the sound, then start the pulse
            	 // only if its modifier is not in the finished state.
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidLeft300)
                 {
                	 S_MidLeft300.play();
                	 if (!MidLeft300SeqEntityModifier.isFinished())
                		 MidLeft300.registerEntityModifier(MidLeft300SeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidLeft350)
                 {
                	 S_MidLeft350.play();
                	 if (!MidLeft350SeqEntityModifier.isFinished())
                		 MidLeft350.registerEntityModifier(MidLeft350SeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidLeft450)
                 {
                	 S_MidLeft450.play();
                	 if (!MidLeft450SeqEntityModifier.isFinished())
                		 MidLeft450.registerEntityModifier(MidLeft450SeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidRight300)
                 {
                	 S_MidRight300.play();
                	 if (!MidRight300SeqEntityModifier.isFinished())
                		 MidRight300.registerEntityModifier(MidRight300SeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidRight350)
                 {
                	 S_MidRight350.play();
                	 if (!MidRight350SeqEntityModifier.isFinished())
                		 MidRight350.registerEntityModifier(MidRight350SeqEntityModifier);
                 }
            	 if (pSceneTouchEvent.isActionDown() && pTouchArea == MidRight450)
                 {
                	 S_MidRight450.play();
                	 if (!MidRight450SeqEntityModifier.isFinished())
                		 MidRight450.registerEntityModifier(MidRight450SeqEntityModifier);
                 }
                 
                 
                 // Returning true reports the event as handled for every registered area, whether
                 // or not it was a down action.
                 return true;
             }
         });
    }
    
    /**
     * Resets each sequence that has finished, so the next tap on that drum can register it and
     * pulse again; a sequence that is still running is left alone. Nothing in this class calls
     * this method, so a caller must run it between taps.
     */
    public void checkModifierStatus()
    {
    	if (BigLeftSeqEntityModifier.isFinished()) BigLeftSeqEntityModifier.reset();
    	if (BigRightSeqEntityModifier.isFinished()) BigRightSeqEntityModifier.reset();
    	if (CenterSeqEntityModifier.isFinished()) CenterSeqEntityModifier.reset();
    	if (MidLeft300SeqEntityModifier.isFinished()) MidLeft300SeqEntityModifier.reset();
    	if (MidLeft350SeqEntityModifier.isFinished()) MidLeft350SeqEntityModifier.reset();
    	if (MidLeft450SeqEntityModifier.isFinished()) MidLeft450SeqEntityModifier.reset();
    	if (MidRight300SeqEntityModifier.isFinished()) MidRight300SeqEntityModifier.reset();    	
    	if (MidRight350SeqEntityModifier.isFinished()) MidRight350SeqEntityModifier.reset();    	
    	if (MidRight450SeqEntityModifier.isFinished()) MidRight450SeqEntityModifier.reset();
    }
    

    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------
    
   

	public SceneType getCurrentScene()
    {
        // Returns the last value passed to setCurrentScene, or null before the first call.
        return currentScene;
    }

    public void setCurrentScene(SceneType scene)
    {
        // The field is updated before the switch, so it records SPLASH even though that case
        // changes nothing on the engine. A null argument throws NullPointerException at the
        // switch, after the field has already been set to null.
        currentScene = scene;
        switch (scene)
        {
            case TITLE:
                // createGameScenes must have run first; otherwise a null scene is passed to the
                // engine.
                mEngine.setScene(titleScene);                
                break;
            case MAINGAME:
                mEngine.setScene(mainGameScene);
                break;                
            // SPLASH falls here, so the engine keeps whatever scene it already shows.
            default:
                break;
        }
    }

    //---------------------------------------------
    // INNER AND ANONYMOUS CLASSES
    //---------------------------------------------

    public enum SceneType
    {
        /**
         * Only TITLE and MAINGAME make setCurrentScene change the engine's scene.
         */
        SPLASH, TITLE, MAINGAME
    }

}
