/*
 * Builds a portrait 480 by 800 scene with a touch-registered key sprite near the bottom left, a
 * transparent lock icon 340 pixels above it, and a slide hint that loops upward between them. The
 * constructor first calls loadTextures, which fills the texture regions and sounds the sprites are
 * built from, and then creates the key, lock and hint. After them come the sound, theme and hint
 * buttons, five hidden divider lines and six hidden labels. refreshColors re-applies the sound and
 * theme tints from the activity's soundOn and backgroundMode using the same rules as the
 * constructor. unloadResources releases what loadTextures created, and reset returns the camera to
 * the full screen.
 */
package app.hammer;

import android.os.Vibrator;

import app.scene.TextureManagedScene;
import app.text.LabelText;
import util.RandomUtil;

import com.privanex.hammer.MainActivity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseQuadOut;

/**
 * Scene with a draggable key, sliding hint and lock icon, sound and theme buttons, and hidden
 * dividers and power labels.
 */
public class HammerScene
  extends TextureManagedScene
{
  /**
   * Side length of the key and the lock and the width of the slide hint; the hint is two cells
   * tall, and the key rests one cell above the bottom edge.
   */
  float cellSize = 60.0f;
  boolean keyOnLock = false;
  float dragY = 0;

  public TextureRegion hintRegion;
  
  public BitmapTexture hintTexture;
  public TextureRegion keyRegion;
  
  public TextureRegion slideRegion;
  public BitmapTexture slideTexture;
  public BitmapTexture keyTexture;
  public BitmapTexture vibrationTexture;
  public TextureRegion lineRegion;
  public BitmapTexture lineTexture;
  private BuildableBitmapTextureAtlas lockAtlas;
  public TiledTextureRegion lockRegion;

  public Sound keySound;
  public Sound unlockSound;

  public VertexBufferObjectManager vbo;
  public MainActivity activity;
  /**
   * These defaults are landscape, but the constructor overwrites both with 480 wide by 800 tall
   * before anything is positioned, and reset uses them for the camera bounds.
   */
  public int screenWidth = 800;
  public int screenHeight = 480;
  public boolean returnAfterSwing = false;

  Sprite keySprite;
  AnimatedSprite lockSprite;
  Sprite slideSprite;
  AlphaModifier slideFadeModifier;
  AlphaModifier lockFadeModifier;
  ScaleModifier pulseModifier;
  ScaleModifier scaleModifier;
  EaseQuadOut easing = EaseQuadOut.getInstance();
  
  protected org.andengine.entity.sprite.Sprite soundButton;
  protected org.andengine.entity.sprite.Sprite themeButton;
  
  protected org.andengine.entity.sprite.Sprite divider1;
  protected org.andengine.entity.sprite.Sprite divider2;
  protected org.andengine.entity.sprite.Sprite divider3;
  protected org.andengine.entity.sprite.Sprite divider4;
  protected org.andengine.entity.sprite.Sprite divider5;
  protected LabelText power1Label;
  protected LabelText power2Label;
  protected LabelText power3Label;
  protected LabelText power4Label;
  protected LabelText power5Label;
  protected LabelText power6Label;

  protected Sprite hintButton;
  
  Vibrator vibrator;

  /**
   * Set back to zero by reset.
   */
  public int shakesLeft = 0;
  
  /**
   * Left x shared by the key, lock and slide hint; the hint's move modifier keeps x fixed at this
   * value while y changes.
   */
  float startX = 10;
  float startY = 0;
  
  /**
   * Order matters here: loadTextures has to run before any sprite is built, because keyRegion,
   * lockRegion, slideRegion, lineRegion and hintRegion are read below and stay null until it
   * assigns them. screenHeight is also set before startY, since every position below is derived
   * from it.
   */
  public HammerScene(MainActivity activity)
  {
    this.activity = activity;
    this.vbo = activity.vertexBufferManager;
    screenWidth = 480;
    screenHeight = 800;
    
    // The key sits one cell above the bottom edge: 800 - 60 = 740.
    startY = screenHeight - cellSize;
    vibrator = activity.vibrator;

    loadTextures();
    // With binding on action-down enabled, move and up events keep going to the touch area that
    // received the down, even after the finger leaves its bounds, which a drag depends on.
    setTouchAreaBindingOnActionDownEnabled(true);

    keySprite = new DragHandleSprite(this, startX, startY, cellSize, cellSize, keyRegion, this.vbo);
    attachChild(keySprite);
    // Z-indexes 30, 20 and 10 stack the key above the lock above the slide hint; the hint button
    // uses 2, and the dividers and labels use 0.
    keySprite.setZIndex(30);
    registerTouchArea(keySprite);
    
    // The lock is placed 340 above the key, at y = 400, and starts fully transparent.
    lockSprite = new AnimatedSprite(startX, startY - 340, cellSize, cellSize, lockRegion, vbo);
    attachChild(lockSprite);
    lockSprite.setZIndex(20);
    lockSprite.setAlpha(0);
    // The lock region is split into two tiles, and tile 0 is shown first.
    lockSprite.setCurrentTileIndex(0);
    
    // The slide hint is two cells tall, starting 2.5 cells above the key at y = 590.
    slideSprite = new Sprite(startX, startY - cellSize * 2.5f, cellSize, cellSize * 2, slideRegion, vbo);
    attachChild(slideSprite);
    // The slide hint is a touch area as well as the key.
    registerTouchArea(slideSprite);
    slideSprite.setZIndex(10);
    slideSprite.setAlpha(0);

    // Both are one-second alpha modifiers whose start and end alpha are 1.
    slideFadeModifier = new AlphaModifier(1.0f, 1f, 1.0f);
    lockFadeModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);

    // Moves the hint from just above the key (740 - 120 = 620) to the lock's bottom edge (400 +
    // 60 = 460) over 1.5 seconds.
    MoveModifier moveMode = new MoveModifier(1.5f, startX, startX, keySprite.getY() - slideSprite.getHeight(), lockSprite.getY() + lockSprite.getHeight(), easing);

    // looping on moveMode
    LoopEntityModifier loopEntityModifierSlide = new LoopEntityModifier(moveMode);    
    
    // With no loop count given, the loop repeats the move indefinitely, so the hint keeps sliding
    // from the key toward the lock.
    slideSprite.registerEntityModifier(loopEntityModifierSlide);    

    pulseModifier = new ShrinkScaleModifier(this);
    // Pulses the key between 0.8 and 1.0 scale over half a second.
    pulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
    
    keySprite.registerEntityModifier(pulseModifier);
    
    scaleModifier = new GrowScaleModifier(this);    

    // The sound button sits at y = 800 - 60 = 740. Its tint is set below from soundOn: white when
    // on and half gray when off.
    soundButton = new SoundButton(this, this.screenHeight - 60, activity.vibrationRegion, this.vbo);
    
    // The theme button sits at x = 480 - 70 = 410, y = 740, on the same row as the sound and hint
    // buttons. If backgroundMode is 0, the background is white and the button light gray. Any
    // other value gives a black background and a dark gray button. refreshColors repeats this
    // choice.
    themeButton = new ThemeButton(this, this.screenWidth - 70, this.screenHeight - 60, activity.squareRegion, this.vbo);
    themeButton.setColor(0, 0, 0);
    attachChild(themeButton);    
    registerTouchArea(themeButton);
    if (activity.backgroundMode == 0)
    {
      themeButton.setColor(0.8f, 0.8f, 0.8f);
      setBackground(new Background(1.0f, 1.0f, 1.0f));
    }
    else
    {
      themeButton.setColor(0.2f, 0.2f, 0.2f);
      setBackground(new Background(0.0f, 0.0f, 0.0f));
    }
    
    attachChild(soundButton);
    registerTouchArea(soundButton);
    if (activity.soundOn)
    {
      soundButton.setColor(1, 1, 1);
    }
    else
    {
      soundButton.setColor(0.5f, 0.5f, 0.5f);
    }
    
    // Each divider is screenHeight (800) wide and 4 tall. It starts at x = 240 - 400 = -160, so it
    // is centered on the 480-wide screen and overhangs both sides. Divider k sits at k/6 of the
    // height, about 133.3, 266.7, 400, 533.3 and 666.7, which splits the screen into six bands.
    // All start hidden.
    this.divider1 = new org.andengine.entity.sprite.Sprite(this.screenWidth / 2.0f - this.screenHeight / 2.0f, this.screenHeight * 1 / 6.0f, this.screenHeight, 4, this.lineRegion, this.vbo);
    attachChild(this.divider1);
    this.divider1.setColor(activity.grayDark);
    this.divider1.setVisible(false);
    this.divider1.setZIndex(0);

    this.divider2 = new org.andengine.entity.sprite.Sprite(this.screenWidth / 2.0f - this.screenHeight / 2.0f, this.screenHeight * 2 / 6.0f, this.screenHeight, 4, this.lineRegion, this.vbo);
    attachChild(this.divider2);
    this.divider2.setColor(activity.grayDark);
    this.divider2.setVisible(false);
    this.divider2.setZIndex(0);

    this.divider3 = new org.andengine.entity.sprite.Sprite(this.screenWidth / 2.0f - this.screenHeight / 2.0f, this.screenHeight * 3 / 6.0f, this.screenHeight, 4, this.lineRegion, this.vbo);
    attachChild(this.divider3);
    this.divider3.setColor(activity.grayDark);
    this.divider3.setVisible(false);
    this.divider3.setZIndex(0);

    this.divider4 = new org.andengine.entity.sprite.Sprite(this.screenWidth / 2.0f - this.screenHeight / 2.0f, this.screenHeight * 4 / 6.0f, this.screenHeight, 4, this.lineRegion, this.vbo);
    attachChild(this.divider4);
    this.divider4.setColor(activity.grayDark);
    this.divider4.setVisible(false);
    this.divider4.setZIndex(0);

    this.divider5 = new org.andengine.entity.sprite.Sprite(this.screenWidth / 2.0f - this.screenHeight / 2.0f, this.screenHeight * 5 / 6.0f, this.screenHeight, 4, this.lineRegion, this.vbo);
    attachChild(this.divider5);
    this.divider5.setColor(activity.grayDark);
    this.divider5.setVisible(false);
    this.divider5.setZIndex(0);
    
    // Label n gets (n-1)/6 of screenHeight plus 4 as its first argument: 4 for Power 1, about
    // 137.3 for Power 2, and so on up to about 670.7 for Power 6. Each value falls 4 past the top
    // of one of the six bands the dividers mark. All labels start hidden at z-index 0.
    power1Label = new LabelText(this.screenHeight * 0 / 6.0f + 4, this.activity, "Power 1", this.activity.smallFont);
    power1Label.setLabel(0, "Power 1");
    attachChild(power1Label);
    power1Label.setColor(activity.grayDark);
    power1Label.setVisible(false);
    power1Label.setZIndex(0);

    power2Label = new LabelText(this.screenHeight * 1 / 6.0f + 4, this.activity, "Power 21", this.activity.smallFont);
    power2Label.setLabel(0, "Power 2");
    attachChild(power2Label);
    power2Label.setColor(activity.grayDark);
    power2Label.setVisible(false);
    power2Label.setZIndex(0);

    power3Label = new LabelText(this.screenHeight * 2 / 6.0f + 4, this.activity, "Power 3", this.activity.smallFont);
    power3Label.setLabel(0, "Power 3");
    attachChild(power3Label);
    power3Label.setColor(activity.grayDark);
    power3Label.setVisible(false);
    power3Label.setZIndex(0);

    power4Label = new LabelText(this.screenHeight * 3 / 6.0f + 4, this.activity, "Power 4", this.activity.smallFont);
    power4Label.setLabel(0, "Power 4");
    attachChild(power4Label);
    power4Label.setColor(activity.grayDark);
    power4Label.setVisible(false);
    power4Label.setZIndex(0);

    power5Label = new LabelText(this.screenHeight * 4 / 6.0f + 4, this.activity, "Power 5", this.activity.smallFont);
    power5Label.setLabel(0, "Power 5");
    attachChild(power5Label);
    power5Label.setColor(activity.grayDark);
    power5Label.setVisible(false);
    power5Label.setZIndex(0);

    power6Label = new LabelText(this.screenHeight * 5 / 6.0f + 4, this.activity, "Power 6", this.activity.smallFont);
    power6Label.setLabel(0, "Power 6");
    attachChild(power6Label);
    power6Label.setColor(activity.grayDark);
    power6Label.setVisible(false);
    power6Label.setZIndex(0);
    
    // The hint button sits at y = 740 alongside the sound and theme buttons, and its z-index of 2
    // draws it above the dividers and labels.
    hintButton = new HintButton(this,  this.screenHeight - 60, hintRegion, vbo);
    attachChild(hintButton);    
    registerTouchArea(hintButton);
    hintButton.setZIndex(2);

  }
  
  /**
   * Fills the texture regions, the tiled lock region and both sounds that the constructor and
   * unloadResources rely on. The three blocks fail independently. An IOException in the bitmap
   * block is logged and leaves every region after the failing call unassigned. A builder failure
   * leaves lockRegion unset, and a sound failure is logged without stopping the scene.
   */
  public void loadTextures()
  {
    try
    {
      // load textures      
      keyTexture = new BitmapTexture(activity.getTextureManager(), new KeyIconOpener(this));
      slideTexture = new BitmapTexture(activity.getTextureManager(), new SlideIconOpener(this));
      vibrationTexture = new BitmapTexture(activity.getTextureManager(), new VibrationIconOpener(this));
      hintTexture = new BitmapTexture(activity.getTextureManager(), new HintImageOpener(this));
      lineTexture = new BitmapTexture(activity.getTextureManager(), new LineImageOpener(this));
      
      keyTexture.load();
      slideTexture.load();
      vibrationTexture.load();
      hintTexture.load();
      lineTexture.load();
      
      keyRegion = TextureRegionFactory.extractFromTexture(keyTexture);
      slideRegion = TextureRegionFactory.extractFromTexture(slideTexture);
      TextureRegionFactory.extractFromTexture(vibrationTexture);      
      hintRegion = TextureRegionFactory.extractFromTexture(hintTexture);
      lineRegion = TextureRegionFactory.extractFromTexture(lineTexture);
    }
    catch (IOException e)
    {
      Debug.e(e);
    }

    // The atlas is 256 by 128, and build has to run before load so that the packed lock image is
    // in place when the atlas is uploaded.
    this.lockAtlas = new BuildableBitmapTextureAtlas(this.activity.getTextureManager(),
            256, 128, TextureOptions.DEFAULT);
    
    BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.lockAtlas, this.activity.getAssets(), "gfx/lock.png");
    try
    {
      this.lockAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
      this.lockAtlas.load();
      this.lockRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lockAtlas, this.activity.getAssets(), "gfx/lock.png", 2, 1); // 256x128 lock texture as 2 cells in 1 row
    }
    catch (TextureAtlasBuilderException e)
    {
      Debug.e(e);
    }
    
    try
    {
      // If the key sound throws, the unlock sound is never attempted and stays null. An
      // IOException is logged and its stack trace printed, while any other exception is only
      // logged by message.
      this.keySound = SoundFactory.createSoundFromAsset(this.activity.getSoundManager(), this.activity.getApplicationContext(), "mfx/key.ogg");
      this.unlockSound = SoundFactory.createSoundFromAsset(this.activity.getSoundManager(), this.activity.getApplicationContext(), "mfx/unlock.ogg");
    } catch (final IOException e) {
      MainActivity.logDebug(e.getMessage());
      e.printStackTrace();
    } catch (final Exception e) {
      MainActivity.logDebug(e.getMessage());
    }
    
    System.gc();
  }
  

  
  /**
   * Reads the activity's current soundOn and backgroundMode and applies the same tint and
   * background rules as the constructor. Any exception, for example from a button that has not
   * been created yet, is swallowed, and whatever was not reached stays unchanged.
   */
  public final void refreshColors()
  {   
    try
    {
    if (this.activity.soundOn)
    {
      soundButton.setColor(1, 1, 1);
    }
    else
    {
      soundButton.setColor(0.5f, 0.5f, 0.5f);
    }

    if (this.activity.backgroundMode == 0)
    {
      this.themeButton.setColor(0.8f, 0.8f, 0.8f);
      this.setBackground(new Background(1.0f, 1.0f, 1.0f));
    }
    else
    {
      this.themeButton.setColor(0.2f, 0.2f, 0.2f);
      this.setBackground(new Background(0.0f, 0.0f, 0.0f));
    }
    } catch (Exception ex) {
      
    }
  }
  
  public void onShakeHit() 
  {
    throw null;
  }

  /**
   * Releases what loadTextures created in a fixed order: the five bitmap textures, then the lock
   * atlas, then the two sounds, clearing each reference as it goes. The first exception is logged
   * and skips every remaining step, so resources later in the order stay loaded. A second call is
   * one example, since keyTexture is already null by then.
   */
  public void unloadResources()
  {
    try
    {
      
      keyTexture.unload();
      keyTexture = null;

      slideTexture.unload();
      slideTexture = null;
      
      vibrationTexture.unload();
      vibrationTexture = null;

      hintTexture.unload();
      hintTexture = null;
      
      lineTexture.unload();
      lineTexture = null;
      
      keyRegion = null;
      slideRegion = null;
      hintRegion = null;
      lineRegion = null;

      lockAtlas.unload();
      lockAtlas = null;
      lockRegion = null;
      
      keySound.release();
      keySound = null;
      
      unlockSound.release();
      unlockSound = null;

    }
    catch (Exception e)
    {
      Debug.e(e);
    }
    System.gc();
  }
  
  /**
   * Passes the duration in milliseconds to the activity's vibrator. Any exception, including one
   * from a null vibrator, is swallowed, so the call then does nothing.
   */
  public final void vibrate(long duration)
  {
    try
    {
      this.vibrator.vibrate(duration);

    }
    catch (Exception e)
    {

    }
  }
  
  /**
   * Clears shakesLeft and sets the camera bounds back to (0, 0) through (480, 800), the full
   * screen size the constructor assigns.
   */
  @Override
  public final void reset()
  {
    this.shakesLeft = 0;
    activity.camera.set(0, 0, 0 + screenWidth, 0 + screenHeight);

  }

  public void returnToRest()
  {
    throw null;
  }  
}
