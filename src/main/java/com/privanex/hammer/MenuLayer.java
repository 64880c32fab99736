package com.privanex.hammer;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

import app.scene.TextureManagedScene;

/**
 * Main menu laid out on a 480 by 800 grid. Items are attached as they are built and ordered by
 * z-index through sortChildren at the end.
 */
public final class MenuLayer extends TextureManagedScene {
    final MainActivity activity;
    AlignedText adLabel;
    ScaleModifier bounceInModifier;
    ScaleModifier bounceOutModifier;
    Sprite buttonSprite;
    Sprite directButton;
    Sprite directButton2;
    Sprite facebookButton;
    Sprite instagramButton;
    AlignedText moreGamesButton;
    Sprite offlineButton;
    Sprite modeButton;
    Sprite modeButtonSprite2;
    Sprite modeButtonFour;
    Sprite modeButtonThree;
    Sprite modeButtonOne;
    Sprite modeButtonTwo;
    AlignedText playButton;
    ScaleModifier scaleDownModifier;
    ScaleModifier scaleUpModifier;
    AlignedText similarAppsLabel;
    Sprite shareButton;
    Sprite tapSprite;
    AlignedText titleLabel;
    Sprite touchSprite;

    public MenuLayer(MainActivity activity) {
        super();
        this.activity = activity;
        this.setBackground(new Background(1f, 1f, 1f));
        int menuIndex = MainActivity.menuIndex;
        float centerX = 480 / 2f;
        this.titleLabel = new AlignedText(centerX, activity.bannerThreshold, activity, "HAMMER", activity.titleFont);
        this.titleLabel.setAlignedText(1, "HAMMER");
        // Each colour channel is given as a two-digit hex string.
        this.titleLabel.setColor(MainActivity.parseHexColor("4e"), MainActivity.parseHexColor("75"), MainActivity.parseHexColor("c4"));
        this.attachChild(this.titleLabel);
        this.titleLabel.setSkewCenter(this.titleLabel.getWidth() / 2f, this.titleLabel.getHeight() / 2f);
        this.titleLabel.setZIndex(10);
        this.playButton = new PlayButton(this, centerX, activity.titleFont);
        this.playButton.setAlignedText(1, "PLAY");
        this.playButton.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        this.attachChild(this.playButton);
        this.playButton.setSkewCenter(this.playButton.getWidth() / 2f, this.playButton.getHeight() / 2f);
        this.playButton.setZIndex(10);
        this.registerTouchArea(this.playButton);
        this.moreGamesButton = new MoreGamesButton(this, centerX, activity.titleFont);
        this.moreGamesButton.setAlignedText(1, "MORE GAMES");
        this.moreGamesButton.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        this.attachChild(this.moreGamesButton);
        this.moreGamesButton.setZIndex(10);
        this.registerTouchArea(this.moreGamesButton);
        this.moreGamesButton.setScale(0.8f);
        this.moreGamesButton.setSkewCenter(this.moreGamesButton.getWidth() / 2f, this.moreGamesButton.getHeight() / 2f);
        // The position is taken from the more-games button's size, yet the label is never attached
        // in this constructor.
        this.adLabel = new AlignedText(this.moreGamesButton.getWidth(), -this.moreGamesButton.getHeight() / 2f + 5f, activity, "(Ad)", activity.titleFont);
        this.adLabel.setAlignedText(1, "(Ad)");
        this.adLabel.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        this.adLabel.setZIndex(10);
        this.adLabel.setScale(0.25f);
        this.adLabel.setSkewCenter(this.adLabel.getWidth() / 2f, this.adLabel.getHeight() / 2f);
        this.scaleUpModifier = new ScaleUpModifier(this);
        // The play button pulses its scale between 0.9 and 1 over 0.5 s; the more-games button
        // pulses between 0.72 and 0.8.
        this.scaleUpModifier.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
        this.playButton.registerEntityModifier(this.scaleUpModifier);
        this.scaleDownModifier = new ScaleDownModifier(this);
        this.bounceInModifier = new BounceInScaleModifier(this);
        this.bounceInModifier.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
        this.moreGamesButton.registerEntityModifier(this.bounceInModifier);
        this.bounceOutModifier = new BounceOutScaleModifier(this);
        this.facebookButton = new FacebookButtonSprite(this, activity.bannerRegion, activity.vertexBufferManager);
        this.facebookButton.setSize(50f, 50f);
        float screenBottom = 800;
        // The bottom row sits 55 above the 800 bottom edge, that is 50 of icon plus a 5 margin.
        // The social row sits 105 above it, at y 640.
        float bottomRowY = screenBottom - 50f - 5f;
        float socialRowY = bottomRowY - 105f;
        // Example: 240 - 50 - 3 - 55 - 26 - 27 = 79; each of the following icons then steps 55 to
        // the right, which is 50 of width plus a 5 gap.
        this.facebookButton.setPosition(centerX - 50f - 3f - 55f - 26f - 27f, socialRowY);
        this.facebookButton.setZIndex(3);
        this.attachChild(this.facebookButton);
        this.instagramButton = new InstagramButtonSprite(this, activity.imageRegion, activity.vertexBufferManager);
        this.instagramButton.setSize(50f, 50f);
        this.instagramButton.setPosition(this.facebookButton.getX() + 55f, socialRowY);
        this.instagramButton.setZIndex(3);
        this.attachChild(this.instagramButton);
        this.registerTouchArea(this.facebookButton);
        this.registerTouchArea(this.instagramButton);
        // These raise the z-index of 3 set above to 10; the promo button alone stays at 4.
        this.facebookButton.setZIndex(10);
        this.instagramButton.setZIndex(10);
        this.tapSprite = new TapSprite2(this, activity.menuImageRegion, activity.vertexBufferManager);
        this.tapSprite.setSize(50f, 50f);
        this.tapSprite.setPosition(this.instagramButton.getX() + 55f, socialRowY);
        this.attachChild(this.tapSprite);
        this.registerTouchArea(this.tapSprite);
        this.tapSprite.setZIndex(10);
        this.shareButton = new ShareButtonSprite(this, activity.adLoadRegion, activity.vertexBufferManager);
        this.shareButton.setSize(50f, 50f);
        this.shareButton.setPosition(this.tapSprite.getX() + 55f, socialRowY);
        this.attachChild(this.shareButton);
        this.registerTouchArea(this.shareButton);
        this.shareButton.setZIndex(10);
        this.touchSprite = new TouchSprite(this, activity.infoRegion, activity.vertexBufferManager);
        this.touchSprite.setSize(50f, 50f);
        this.touchSprite.setPosition(this.shareButton.getX() + 55f, socialRowY);
        this.attachChild(this.touchSprite);
        this.registerTouchArea(this.touchSprite);
        this.touchSprite.setZIndex(10);
        this.buttonSprite = new ButtonSprite(this, this.touchSprite.getX() + 55f, socialRowY, activity.adsListenerRegion, activity.vertexBufferManager);
        this.buttonSprite.setZIndex(4);
        this.attachChild(this.buttonSprite);
        this.registerTouchArea(this.buttonSprite);
        this.similarAppsLabel = new AlignedText(centerX, screenBottom - 102f, activity, "Similar apps on Google Play (ads):", activity.titleFont);
        this.similarAppsLabel.setAlignedText(1, "Similar apps on Google Play (ads):");
        this.similarAppsLabel.setColor(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("ba"), MainActivity.parseHexColor("ff"));
        this.attachChild(this.similarAppsLabel);
        this.similarAppsLabel.setSkewCenter(this.similarAppsLabel.getWidth() / 2f, this.similarAppsLabel.getHeight() / 2f);
        this.similarAppsLabel.setScale(0.3f);
        this.similarAppsLabel.setZIndex(10);
        this.directButton = new DirectButtonSprite(this, activity.bowRegion, activity.vertexBufferManager);
        this.directButton.setSize(48f, 48f);
        // The bottom row starts at x 5 and steps 53 per icon (48 plus a 5 gap), so its ninth icon
        // sits at 5 + 8 * 53 = 429 and ends at 477, inside the 480 width.
        this.directButton.setPosition(5f, bottomRowY);
        this.attachChild(this.directButton);
        this.registerTouchArea(this.directButton);
        this.directButton.setZIndex(10);
        this.directButton.setSkewCenter(this.directButton.getWidth() / 2f, this.directButton.getHeight() / 2f);
        this.modeButton = new ModeButtonSprite(this, activity.schoolbellRegion, activity.vertexBufferManager);
        this.modeButton.setSize(48f, 48f);
        this.modeButton.setPosition(this.directButton.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButton);
        this.registerTouchArea(this.modeButton);
        this.modeButton.setZIndex(10);
        this.modeButton.setSkewCenter(this.modeButton.getWidth() / 2f, this.modeButton.getHeight() / 2f);
        this.offlineButton = new OfflineButtonSprite(this, activity.textureRegion, activity.vertexBufferManager);
        this.offlineButton.setSize(48f, 48f);
        this.offlineButton.setPosition(this.modeButton.getX() + 53f, bottomRowY);
        this.attachChild(this.offlineButton);
        this.registerTouchArea(this.offlineButton);
        this.offlineButton.setZIndex(10);
        this.offlineButton.setSkewCenter(this.offlineButton.getWidth() / 2f, this.offlineButton.getHeight() / 2f);
        this.modeButtonOne = new ModeButtonOneSprite(this, activity.adShowRegion, activity.vertexBufferManager);
        this.modeButtonOne.setSize(48f, 48f);
        this.modeButtonOne.setPosition(this.offlineButton.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButtonOne);
        this.registerTouchArea(this.modeButtonOne);
        this.modeButtonOne.setZIndex(10);
        this.modeButtonOne.setSkewCenter(this.modeButtonOne.getWidth() / 2f, this.modeButtonOne.getHeight() / 2f);
        this.modeButtonTwo = new ModeButtonTwoSprite(this, activity.menuImageAltRegion, activity.vertexBufferManager);
        this.modeButtonTwo.setSize(48f, 48f);
        this.modeButtonTwo.setPosition(this.modeButtonOne.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButtonTwo);
        this.registerTouchArea(this.modeButtonTwo);
        this.modeButtonTwo.setZIndex(10);
        this.modeButtonTwo.setSkewCenter(this.modeButtonTwo.getWidth() / 2f, this.modeButtonTwo.getHeight() / 2f);
        this.modeButtonThree = new ModeButtonThreeSprite(this, activity.sprayRegion, activity.vertexBufferManager);
        this.modeButtonThree.setSize(48f, 48f);
        this.modeButtonThree.setPosition(this.modeButtonTwo.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButtonThree);
        this.registerTouchArea(this.modeButtonThree);
        this.modeButtonThree.setZIndex(10);
        this.modeButtonThree.setSkewCenter(this.modeButtonThree.getWidth() / 2f, this.modeButtonThree.getHeight() / 2f);
        this.modeButtonFour = new ModeButtonFourSprite(this, activity.chainsawRegion, activity.vertexBufferManager);
        this.modeButtonFour.setSize(48f, 48f);
        this.modeButtonFour.setPosition(this.modeButtonThree.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButtonFour);
        this.registerTouchArea(this.modeButtonFour);
        this.modeButtonFour.setZIndex(10);
        this.modeButtonFour.setSkewCenter(this.modeButtonFour.getWidth() / 2f, this.modeButtonFour.getHeight() / 2f);
        this.directButton2 = new DirectButtonSprite2(this, activity.nunchakuRegion, activity.vertexBufferManager);
        this.directButton2.setSize(48f, 48f);
        this.directButton2.setPosition(this.modeButtonFour.getX() + 53f, bottomRowY);
        this.attachChild(this.directButton2);
        this.registerTouchArea(this.directButton2);
        this.directButton2.setZIndex(10);
        this.directButton2.setSkewCenter(this.directButton2.getWidth() / 2f, this.directButton2.getHeight() / 2f);
        this.modeButtonSprite2 = new ModeButtonSprite2(this, activity.airhornRegion, activity.vertexBufferManager);
        this.modeButtonSprite2.setSize(48f, 48f);
        this.modeButtonSprite2.setPosition(this.directButton2.getX() + 53f, bottomRowY);
        this.attachChild(this.modeButtonSprite2);
        this.registerTouchArea(this.modeButtonSprite2);
        this.modeButtonSprite2.setZIndex(10);
        this.modeButtonSprite2.setSkewCenter(this.modeButtonSprite2.getWidth() / 2f, this.modeButtonSprite2.getHeight() / 2f);
        // Sorting is required here because z-indices are changed after attachChild and have no
        // effect until the children are sorted.
        this.sortChildren();
    }
}
