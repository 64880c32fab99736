/*
 * Builds every sprite of the dialog up front in the constructor and hangs them all on one panel
 * entity, with the later views hidden. Helper sprites and modifiers receive this dialog and share
 * its package fields, such as selectedStars, dragging, transitionDone and ratingConfirmed. Once
 * ratingConfirmed is set, the next frame registers panelTransition exactly once; close reverses
 * the constructor's touch-area registration and traversal change and unloads the textures.
 */
package app.scene;

import java.io.IOException;

import com.privanex.hammer.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Rating dialog laid over a scene. A dimmed backdrop fades in and the panel pops up; the player
 * drags over five stars and releases. A rating of at least requiredStars asks for a review in the
 * store (yes or no); a lower one thanks the player, shows the contact address and a close button.
 * The listener hears the choice, and the dialog then takes itself off the scene.
 */
public final class RatingDialog extends Entity
{
	final MainActivity activity;
	final Scene scene;
	final int requiredStars;
	final RatingListener listener;
	final String packageName;
	/**
	 * One ease instance is shared by the star scale modifiers and the panel transition.
	 */
	final IEaseFunction easeFunction = EaseBackOut.getInstance();

	/**
	 * colorLevel3 tints the opening star, colorLevel5 the thanks icon and colorLevel1 the later
	 * icon; all five are package fields that the helper classes can read.
	 */
	final Color colorLevel1 = new Color(0.91f, 0.3f, 0.24f);
	final Color colorLevel2 = new Color(0.9f, 0.49f, 0.13f);
	final Color colorLevel3 = new Color(0.95f, 0.77f, 0.06f);
	final Color colorLevel4 = new Color(0.6f, 0.8f, 0.2f);
	final Color colorLevel5 = new Color(0.18f, 0.8f, 0.44f);

	boolean transitionDone = false;
	boolean ratingConfirmed = false;
	boolean dragging = false;
	int selectedStars = 0;
	/**
	 * Guards onManagedUpdate so panelTransition is registered at most once, however long
	 * ratingConfirmed stays true.
	 */
	private boolean transitionStarted = false;
	/**
	 * Keeps the scene's traversal order from before the dialog, so close can restore it.
	 */
	private final boolean hostBackToFront;

	/**
	 * Entries that come after a texture whose construction threw stay null; close skips them.
	 */
	private final BitmapTexture[] textures = new BitmapTexture[5];
	final TouchBlockerSprite backdrop;
	final Entity panel;
	Sprite reviewFrame;
	Sprite starIcon;
	final Sprite[] stars = new Sprite[5];
	final ScaleModifier[] starModifiers = new ScaleModifier[5];
	StarRatingSprite starBar;
	EmailLabel contactLabel;
	Text thanksLabel;
	Sprite thanksIcon;
	Text laterLabel;
	Sprite laterIcon;
	StoreLinkSprite reviewYesButton;
	SkipButtonSprite reviewNoButton;
	CloseButtonSprite closeButton;
	private final PanelTransitionModifier panelTransition;

	public RatingDialog(MainActivity activity, Font titleFont, Font bodyFont, Scene scene, int requiredStars,
			RatingListener listener)
	{
		this.activity = activity;
		this.scene = scene;
		this.requiredStars = requiredStars;
		this.listener = listener;
		this.packageName = activity.getPackageName();
		VertexBufferObjectManager vbo = activity.getVertexBufferObjectManager();
		// Z index 100 takes effect once the scene sorts its children, placing the dialog above
		// lower-indexed ones.
		setZIndex(100);
		// The dialog's areas are registered last, so the host checks them first while it shows.
		hostBackToFront = scene.isOnAreaTouchTraversalBackToFront();
		scene.setOnAreaTouchTraversalFrontToBack();

		// The regions start as null so that, if loading throws, the sprites below are still built,
		// only with null regions.
		TextureRegion closeRegion = null;
		TextureRegion frameRegion = null;
		TextureRegion noRegion = null;
		TextureRegion yesRegion = null;
		TextureRegion starRegion = null;
		try
		{
			textures[0] = new BitmapTexture(activity.getTextureManager(), new CloseButtonOpener(this));
			textures[1] = new BitmapTexture(activity.getTextureManager(), new ReviewFrameOpener(this));
			textures[2] = new BitmapTexture(activity.getTextureManager(), new ReviewNoOpener(this));
			textures[3] = new BitmapTexture(activity.getTextureManager(), new ReviewYesOpener(this));
			textures[4] = new BitmapTexture(activity.getTextureManager(), new StarOpener(this));
			for (BitmapTexture texture : textures)
			{
				// Every texture is loaded before any region is extracted from it.
				texture.load();
			}
			closeRegion = TextureRegionFactory.extractFromTexture(textures[0]);
			frameRegion = TextureRegionFactory.extractFromTexture(textures[1]);
			noRegion = TextureRegionFactory.extractFromTexture(textures[2]);
			yesRegion = TextureRegionFactory.extractFromTexture(textures[3]);
			starRegion = TextureRegionFactory.extractFromTexture(textures[4]);
		}
		catch (IOException e)
		{
			Debug.e(e);
		}

		// The backdrop covers the camera and takes every touch that reaches it.
		backdrop = new TouchBlockerSprite(this, 480, 800, activity.creditsRegion, vbo);
		// Starts fully transparent; RevealModifier is registered on it at the end of the
		// constructor.
		backdrop.setAlpha(0);
		attachChild(backdrop);
		scene.registerTouchArea(backdrop);

		// The panel sits at (10, 250) and its frame is 460 by 260, so it spans x 10 to 470 of the
		// 480-wide backdrop; scaling centres on (230, 130), the middle of that frame.
		panel = new Entity(10, 250);
		panel.setScaleCenter(230, 130);
		panel.setVisible(false);
		attachChild(panel);

		reviewFrame = new Sprite(0, 0, 460, 260, frameRegion, vbo);
		panel.attachChild(reviewFrame);
		starIcon = new Sprite(200, 10, 60, 60, starRegion, vbo);
		starIcon.setColor(colorLevel3);
		panel.attachChild(starIcon);
		Text question = label(titleFont, "Do you like the game?", 80);
		panel.attachChild(question);
		contactLabel = new EmailLabel(this, 230, bodyFont, 1, vbo);
		contactLabel.setColor(0.3f, 0.3f, 0.3f);
		panel.attachChild(contactLabel);
		scene.registerTouchArea(contactLabel);
		for (int i = 0; i < 5; i++)
		{
			// Stars are 80 wide and 88 apart: the first spans x 10 to 90 and the fifth x 362 to
			// 442, inside the 460-wide frame.
			stars[i] = new Sprite(10 + i * 88, 170.38498f, 80, 80, starRegion, vbo);
			panel.attachChild(stars[i]);
			// Each star has its own modifier, scaling both axes from 1.3 down to 1 over 0.3 s.
			starModifiers[i] = new ScaleModifier(0.3f, 1.3f, 1, 1.3f, 1, easeFunction);
		}
		starBar = new StarRatingSprite(this, frameRegion, vbo);
		starBar.setAlpha(0);
		panel.attachChild(starBar);
		// Registered after the backdrop, so with front-to-back traversal the star bar is checked
		// before the backdrop.
		scene.registerTouchArea(starBar);

		thanksIcon = new Sprite(200, 10, 60, 60, starRegion, vbo);
		thanksIcon.setColor(colorLevel5);
		thanksLabel = label(titleFont, "Thank you! Rate us on Google Play?", 80);
		reviewYesButton = new StoreLinkSprite(this, yesRegion, vbo, activity);
		reviewNoButton = new SkipButtonSprite(this, noRegion, vbo);
		laterIcon = new Sprite(200, 10, 60, 60, starRegion, vbo);
		laterIcon.setColor(colorLevel1);
		laterLabel = label(titleFont, "Thanks! Tell us what to improve:", 80);
		closeButton = new CloseButtonSprite(this, closeRegion, vbo);
		// These are attached hidden, and none of them is registered as a touch area in the
		// constructor.
		for (Entity entity : new Entity[] { thanksIcon, thanksLabel, reviewYesButton, reviewNoButton, laterIcon,
				laterLabel, closeButton })
		{
			entity.setVisible(false);
			panel.attachChild(entity);
		}
		question.setVisible(true);
		// Built now, but registered on the panel only from onManagedUpdate once a rating is
		// confirmed.
		panelTransition = new PanelTransitionModifier(this, easeFunction);
		backdrop.registerEntityModifier(new RevealModifier(this));
	}

	private Text label(Font font, String text, float y)
	{
		// The text's length is passed as the character capacity, so the label cannot later hold a
		// longer string.
		Text label = new Text(0, y, font, text, text.length(), activity.getVertexBufferObjectManager());
		// Text wider than 440 is scaled down: a 550-wide label gets scale 0.8, while narrower text
		// keeps scale 1.
		label.setScale(Math.min(1, 440 / label.getWidth()));
		// 230 is half of the 460-wide panel; getWidth returns the unscaled width.
		label.setPosition(230 - label.getWidth() / 2, y);
		label.setColor(0.2f, 0.2f, 0.2f);
		return label;
	}

	/** Once a rating is given, the panel moves on to the thanks or the later view. */
	@Override
	protected void onManagedUpdate(float secondsElapsed)
	{
		if (ratingConfirmed && !transitionStarted)
		{
			transitionStarted = true;
			panel.registerEntityModifier(panelTransition);
		}
		// Children are updated inside super, so a panel modifier registered just above starts
		// advancing in this same frame.
		super.onManagedUpdate(secondsElapsed);
	}

	/** Takes the dialog off the scene and frees its textures. */
	final void close()
	{
		// Unregisters these touch areas before detaching, so the host scene stops routing touches
		// to the dialog.
		for (org.andengine.entity.scene.ITouchArea area : new org.andengine.entity.scene.ITouchArea[] { backdrop,
				contactLabel, starBar, reviewYesButton, reviewNoButton, closeButton })
		{
			scene.unregisterTouchArea(area);
		}
		scene.detachChild(this);
		// Front-to-back traversal is undone only if the scene was back-to-front before; otherwise
		// it stays front-to-back, as the dialog found it.
		if (hostBackToFront)
		{
			scene.setOnAreaTouchTraversalBackToFront();
		}
		// Stops this entity's updates and modifiers from running after it is detached.
		setIgnoreUpdate(true);
		for (BitmapTexture texture : textures)
		{
			if (texture != null)
			{
				texture.unload();
			}
		}
	}
}
