/*
 * Splash screen on a blue background, with the logo centred and a white line near the bottom that
 * starts at zero scale. restartScaleAnimation grows that line. The constructor reads screenWidth,
 * screenHeight and logoRegion from the activity, so those must be set before it runs.
 */
package app.scene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

import com.privanex.hammer.MainActivity;
import util.RandomUtil;

public final class SplashScene extends TextureManagedScene
{
	Sprite logoSprite;
	ScaleModifier scaleModifier;
	Line divider;

	public SplashScene(MenuActivity activity)
	{
		// The line spans the middle three quarters of the width, 100 px above the bottom edge,
		// with a line width of 25.
		divider = new Line(activity.screenWidth/8f, activity.screenHeight-100, activity.screenWidth*7/8f, activity.screenHeight-100, 25, activity.getVertexBufferObjectManager());
		// Zero-duration modifier that restartScaleAnimation resets before each use.
		scaleModifier = new ScaleModifier(0.0f, 0, 0);

		this.setBackground(new Background(RandomUtil.colorFromHex("00baff")));

		float logoWidth = 480;
		float logoHeight = 112;

		// scale the logo up on larger screens
		if ((activity.screenWidth < activity.screenHeight && activity.screenWidth > logoWidth)
				| (activity.screenWidth > activity.screenHeight && activity.screenWidth > 800))
		{
			// Example: a 720x1280 portrait screen gives scale 1.5 and a 720x168 logo that spans
			// the full width. A 1280x720 landscape screen gives scale about 2.67.
			float scale = activity.screenWidth/logoWidth;
			logoWidth *= scale;
			logoHeight *= scale;
		}

		logoSprite = new Sprite(activity.screenWidth/2f-logoWidth/2, activity.screenHeight/2f-logoHeight/2, logoWidth, logoHeight, activity.logoRegion, activity.getVertexBufferObjectManager());
		this.attachChild(logoSprite);

		divider.setColor(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("ff"));
		this.attachChild(divider);
		// Z index 11 plus sortChildren draws the line above the logo.
		divider.setZIndex(11);
		divider.setScaleCenter(activity.screenWidth*6/8f, 0);
		// Scale 0 hides the line until restartScaleAnimation grows it.
		divider.setScale(0);
		this.sortChildren();
		
	}
	
	public final void restartScaleAnimation()
	{
		// Unregistering first stops repeated calls from stacking the same modifier on the line.
		divider.unregisterEntityModifier(scaleModifier);
		// Over 5 s, X scale grows from 0 to 1 while Y stays at 1, so the line extends sideways
		// from its scale centre.
		scaleModifier.reset(5.0f, 0.0f, 1.0f, 1.0f, 1.0f);
		divider.registerEntityModifier(scaleModifier);
	}

}
