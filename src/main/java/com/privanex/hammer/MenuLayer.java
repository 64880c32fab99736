/*
 * Builds the white main menu on a layout 480 units wide with a title, PLAY and MORE GAMES text
 * buttons, a row of six 50-unit icons, a caption, and a bottom row of nine 48-unit app icons. Each
 * tappable item is its own sprite subclass that holds this layer, so its touch handler reaches the
 * activity through menu.activity. All fonts, texture regions and the vertex buffer manager come
 * from the activity, so they must exist before this constructor runs. Most icon positions are
 * chained, each taken from the previous icon's getX, so moving or resizing one icon shifts every
 * icon after it.
 */
package com.privanex.hammer;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

import app.scene.TextureManagedScene;

public final class MenuLayer extends TextureManagedScene {
    /**
     * Serves both as the source of every asset used here and as the path by which child buttons
     * reach the activity.
     */
    final MainActivity activity;
    AlignedText adLabel;
    ScaleModifier bounceInModifier;
    ScaleModifier bounceOutModifier;
    Sprite infoButton;
    Sprite bowButton;
    Sprite nunchakuButton;
    Sprite facebookButton;
    Sprite instagramButton;
    AlignedText moreGamesButton;
    Sprite magicWandButton;
    Sprite schoolbellButton;
    Sprite airhornButton;
    Sprite chainsawButton;
    Sprite sprayButton;
    Sprite whistleButton;
    Sprite candleButton;
    AlignedText playButton;
    ScaleModifier scaleDownModifier;
    ScaleModifier scaleUpModifier;
    AlignedText similarAppsLabel;
    Sprite shareButton;
    Sprite consentButton;
    AlignedText titleLabel;
    Sprite privacyButton;

    public MenuLayer(MainActivity activity) {
        super();
        this.activity = activity;
        // White, because the background's RGB components run from 0 to 1.
        this.setBackground(new Background(1f, 1f, 1f));
        int menuIndex = MainActivity.menuIndex;
        // 480 / 2 = 240, the shared x for the title, PLAY, MORE GAMES and the similar-apps
        // caption.
        float centerX = 480 / 2f;
        // The title's y comes from activity.bannerThreshold rather than from a constant, so it
        // moves with that value.
        this.titleLabel = new AlignedText(centerX, activity.bannerThreshold, activity, "HAMMER", activity.titleFont);
        this.titleLabel.setAlignedText(1, "HAMMER");
        this.titleLabel.setColor(MainActivity.parseHexColor("4e"), MainActivity.parseHexColor("75"), MainActivity.parseHexColor("c4"));
        this.attachChild(this.titleLabel);
        // The skew center is set after the text, so the width and height it uses match the final
        // string.
        this.titleLabel.setSkewCenter(this.titleLabel.getWidth() / 2f, this.titleLabel.getHeight() / 2f);
        this.titleLabel.setZIndex(10);
        this.playButton = new PlayButton(this, centerX, activity.titleFont);
        this.playButton.setAlignedText(1, "PLAY");
        this.playButton.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        this.attachChild(this.playButton);
        this.playButton.setSkewCenter(this.playButton.getWidth() / 2f, this.playButton.getHeight() / 2f);
        this.playButton.setZIndex(10);
        // Attaching a sprite only draws it; onAreaTouched is called only for registered touch
        // areas.
        this.registerTouchArea(this.playButton);
        this.moreGamesButton = new MoreGamesButton(this, centerX, activity.titleFont);
        this.moreGamesButton.setAlignedText(1, "MORE GAMES");
        this.moreGamesButton.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        this.attachChild(this.moreGamesButton);
        this.moreGamesButton.setZIndex(10);
        this.registerTouchArea(this.moreGamesButton);
        // MORE GAMES rests at 0.8 scale, so its bounce values below are scaled to match.
        this.moreGamesButton.setScale(0.8f);
        // getWidth and getHeight return the unscaled size, so this centers the skew on the full
        // text box.
        this.moreGamesButton.setSkewCenter(this.moreGamesButton.getWidth() / 2f, this.moreGamesButton.getHeight() / 2f);
        this.adLabel = new AlignedText(this.moreGamesButton.getWidth(), -this.moreGamesButton.getHeight() / 2f + 5f, activity, "(Ad)", activity.titleFont);
        this.adLabel.setAlignedText(1, "(Ad)");
        this.adLabel.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        this.adLabel.setZIndex(10);
        this.adLabel.setScale(0.25f);
        this.adLabel.setSkewCenter(this.adLabel.getWidth() / 2f, this.adLabel.getHeight() / 2f);
        this.scaleUpModifier = new ScaleUpModifier(this);
        // The arguments are duration, from-X, to-X, from-Y and to-Y, so PLAY grows from 0.9 to 1
        // over 0.5 seconds.
        this.scaleUpModifier.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
        this.playButton.registerEntityModifier(this.scaleUpModifier);
        this.scaleDownModifier = new ScaleDownModifier(this);
        this.bounceInModifier = new BounceInScaleModifier(this);
        // 0.72 to 0.8 is the PLAY range of 0.9 to 1 multiplied by the 0.8 resting scale, so the
        // button ends at its normal size.
        this.bounceInModifier.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
        this.moreGamesButton.registerEntityModifier(this.bounceInModifier);
        this.bounceOutModifier = new BounceOutScaleModifier(this);
        this.facebookButton = new FacebookButtonSprite(this, activity.facebookRegion, activity.vertexBufferManager);
        this.facebookButton.setSize(50f, 50f);
        // The bottom row's y is 800 − 50 − 5 = 745, and the icon row above it is at 745 − 105 =
        // 640.
        float screenBottom = 800;
        float bottomRowY = screenBottom - 50f - 5f;
        float socialRowY = bottomRowY - 105f;
        // 240 − 50 − 3 − 55 − 26 − 27 = 79; with a 55-unit step the six icons sit at x 79, 134,
        // 189, 244, 299 and 354.
        this.facebookButton.setPosition(centerX - 50f - 3f - 55f - 26f - 27f, socialRowY);
        this.facebookButton.setZIndex(3);
        this.attachChild(this.facebookButton);
        this.instagramButton = new InstagramButtonSprite(this, activity.instagramRegion, activity.vertexBufferManager);
        this.instagramButton.setSize(50f, 50f);
        this.instagramButton.setPosition(this.facebookButton.getX() + 55f, socialRowY);
        this.instagramButton.setZIndex(3);
        this.attachChild(this.instagramButton);
        this.registerTouchArea(this.facebookButton);
        this.registerTouchArea(this.instagramButton);
        // These overwrite the z-index of 3 set a few lines above, so both icons end up at 10 like
        // the other icons.
        this.facebookButton.setZIndex(10);
        this.instagramButton.setZIndex(10);
        // The consent button is drawn with activity.rateRegion.
        this.consentButton = new ConsentButtonSprite(this, activity.rateRegion, activity.vertexBufferManager);
        this.consentButton.setSize(50f, 50f);
        this.consentButton.setPosition(this.instagramButton.getX() + 55f, socialRowY);
        this.attachChild(this.consentButton);
        this.registerTouchArea(this.consentButton);
        this.consentButton.setZIndex(10);
        this.shareButton = new ShareButtonSprite(this, activity.shareRegion, activity.vertexBufferManager);
        this.shareButton.setSize(50f, 50f);
        this.shareButton.setPosition(this.consentButton.getX() + 55f, socialRowY);
        this.attachChild(this.shareButton);
        this.registerTouchArea(this.shareButton);
        this.shareButton.setZIndex(10);
        this.privacyButton = new PrivacyButtonSprite(this, activity.infoRegion, activity.vertexBufferManager);
        this.privacyButton.setSize(50f, 50f);
        this.privacyButton.setPosition(this.shareButton.getX() + 55f, socialRowY);
        this.attachChild(this.privacyButton);
        this.registerTouchArea(this.privacyButton);
        this.privacyButton.setZIndex(10);
        // Unlike the other icons, this one takes its position in the constructor, and its size
        // comes from fingerRegion. Its z-index of 4 places it under the items at 10.
        this.infoButton = new InfoButtonSprite(this, this.privacyButton.getX() + 55f, socialRowY, activity.fingerRegion, activity.vertexBufferManager);
        this.infoButton.setZIndex(4);
        this.attachChild(this.infoButton);
        this.registerTouchArea(this.infoButton);
        // The caption's y is 800 − 102 = 698, between the two icon rows; it is shrunk to 0.3 scale
        // below.
        this.similarAppsLabel = new AlignedText(centerX, screenBottom - 102f, activity, "Similar apps on Google Play (ads):", activity.titleFont);
        this.similarAppsLabel.setAlignedText(1, "Similar apps on Google Play (ads):");
        this.similarAppsLabel.setColor(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("ba"), MainActivity.parseHexColor("ff"));
        this.attachChild(this.similarAppsLabel);
        this.similarAppsLabel.setSkewCenter(this.similarAppsLabel.getWidth() / 2f, this.similarAppsLabel.getHeight() / 2f);
        this.similarAppsLabel.setScale(0.3f);
        this.similarAppsLabel.setZIndex(10);
        this.bowButton = new BowButtonSprite(this, activity.bowRegion, activity.vertexBufferManager);
        this.bowButton.setSize(48f, 48f);
        // The bottom row starts at x 5 with a 53-unit step for 48-unit icons, giving x 5, 58, 111,
        // 164, 217, 270, 323, 376 and 429. The last icon's right edge is at 477, inside the 480
        // width; a tenth icon would not fit.
        this.bowButton.setPosition(5f, bottomRowY);
        this.attachChild(this.bowButton);
        this.registerTouchArea(this.bowButton);
        this.bowButton.setZIndex(10);
        this.bowButton.setSkewCenter(this.bowButton.getWidth() / 2f, this.bowButton.getHeight() / 2f);
        this.schoolbellButton = new SchoolbellButtonSprite(this, activity.schoolbellRegion, activity.vertexBufferManager);
        this.schoolbellButton.setSize(48f, 48f);
        this.schoolbellButton.setPosition(this.bowButton.getX() + 53f, bottomRowY);
        this.attachChild(this.schoolbellButton);
        this.registerTouchArea(this.schoolbellButton);
        this.schoolbellButton.setZIndex(10);
        this.schoolbellButton.setSkewCenter(this.schoolbellButton.getWidth() / 2f, this.schoolbellButton.getHeight() / 2f);
        this.magicWandButton = new MagicWandButtonSprite(this, activity.magicWandRegion, activity.vertexBufferManager);
        this.magicWandButton.setSize(48f, 48f);
        this.magicWandButton.setPosition(this.schoolbellButton.getX() + 53f, bottomRowY);
        this.attachChild(this.magicWandButton);
        this.registerTouchArea(this.magicWandButton);
        this.magicWandButton.setZIndex(10);
        this.magicWandButton.setSkewCenter(this.magicWandButton.getWidth() / 2f, this.magicWandButton.getHeight() / 2f);
        this.whistleButton = new WhistleButtonSprite(this, activity.whistleRegion, activity.vertexBufferManager);
        this.whistleButton.setSize(48f, 48f);
        this.whistleButton.setPosition(this.magicWandButton.getX() + 53f, bottomRowY);
        this.attachChild(this.whistleButton);
        this.registerTouchArea(this.whistleButton);
        this.whistleButton.setZIndex(10);
        this.whistleButton.setSkewCenter(this.whistleButton.getWidth() / 2f, this.whistleButton.getHeight() / 2f);
        this.candleButton = new CandleButtonSprite(this, activity.candleRegion, activity.vertexBufferManager);
        this.candleButton.setSize(48f, 48f);
        this.candleButton.setPosition(this.whistleButton.getX() + 53f, bottomRowY);
        this.attachChild(this.candleButton);
        this.registerTouchArea(this.candleButton);
        this.candleButton.setZIndex(10);
        this.candleButton.setSkewCenter(this.candleButton.getWidth() / 2f, this.candleButton.getHeight() / 2f);
        this.sprayButton = new SprayButtonSprite(this, activity.sprayRegion, activity.vertexBufferManager);
        this.sprayButton.setSize(48f, 48f);
        this.sprayButton.setPosition(this.candleButton.getX() + 53f, bottomRowY);
        this.attachChild(this.sprayButton);
        this.registerTouchArea(this.sprayButton);
        this.sprayButton.setZIndex(10);
        this.sprayButton.setSkewCenter(this.sprayButton.getWidth() / 2f, this.sprayButton.getHeight() / 2f);
        this.chainsawButton = new ChainsawButtonSprite(this, activity.chainsawRegion, activity.vertexBufferManager);
        this.chainsawButton.setSize(48f, 48f);
        this.chainsawButton.setPosition(this.sprayButton.getX() + 53f, bottomRowY);
        this.attachChild(this.chainsawButton);
        this.registerTouchArea(this.chainsawButton);
        this.chainsawButton.setZIndex(10);
        this.chainsawButton.setSkewCenter(this.chainsawButton.getWidth() / 2f, this.chainsawButton.getHeight() / 2f);
        this.nunchakuButton = new NunchakuButtonSprite(this, activity.nunchakuRegion, activity.vertexBufferManager);
        this.nunchakuButton.setSize(48f, 48f);
        this.nunchakuButton.setPosition(this.chainsawButton.getX() + 53f, bottomRowY);
        this.attachChild(this.nunchakuButton);
        this.registerTouchArea(this.nunchakuButton);
        this.nunchakuButton.setZIndex(10);
        this.nunchakuButton.setSkewCenter(this.nunchakuButton.getWidth() / 2f, this.nunchakuButton.getHeight() / 2f);
        this.airhornButton = new AirhornButtonSprite(this, activity.airhornRegion, activity.vertexBufferManager);
        this.airhornButton.setSize(48f, 48f);
        this.airhornButton.setPosition(this.nunchakuButton.getX() + 53f, bottomRowY);
        this.attachChild(this.airhornButton);
        this.registerTouchArea(this.airhornButton);
        this.airhornButton.setZIndex(10);
        this.airhornButton.setSkewCenter(this.airhornButton.getWidth() / 2f, this.airhornButton.getHeight() / 2f);
        // setZIndex alone does not reorder children; without this sort, drawing would follow
        // attach order.
        this.sortChildren();
    }
}
