/*
 * White loading screen with a centred LOADING... title and a progress bar below it. The bar is a
 * coloured frame sprite under a white fill sprite. animateProgress shrinks the fill from its left
 * side toward its right edge over 3.6 s, so the coloured frame shows through from the left as if
 * filling up.
 */
package com.privanex.hammer;

import app.scene.TextureManagedScene;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends TextureManagedScene {

    AlignedText title ;
    Sprite progressFrame;
    Sprite progressFill;
    ScaleModifier scaleModifier ;


    public LoadingScene(MainActivity mainActivity) {
        setBackground(new Background(1.0f, 1.0f, 1.0f));

        title = new AlignedText( MainActivity .CAMERA_WIDTH / 2f,   350f,   mainActivity, "LOADING...", mainActivity.titleFont) ;
        // 1 = centred on the anchor
        title.setAlignedText(1, "LOADING...");
        title.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        this.attachChild(title);
        title.setZIndex(10);


        // Left edge and width come from the title's unscaled width, so the frame lines up under
        // the title when the title is at scale 1. It sits 20 px below the title's y plus height.
        progressFrame = new Sprite(
                (MainActivity.CAMERA_WIDTH / 2f) - title.getWidth()/2f,
                title.getY() + title.getHeight() + 20f,
                title.getWidth(),
                30,
                mainActivity.squareAltRegion,
                mainActivity.vertexBufferManager
        );
        progressFrame.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        attachChild(progressFrame);
        progressFrame.setZIndex(10);


        // Offsets of 5 px with width minus 10 and height 20 against the frame's 30 leave a 5 px
        // coloured border on every side.
        progressFill = new Sprite(
                (MainActivity.CAMERA_WIDTH / 2f) - title.getWidth()/2f + 5f,
                title.getY() + title.getHeight() + 20f + 5f,
                title.getWidth() - 10f,
                20,
                mainActivity.squareAltRegion,
                mainActivity.vertexBufferManager
        );
        progressFill.setColor(1,1,1);
        attachChild(progressFill);
        // Z index 11 above the frame's 10 keeps the white fill covering the frame until
        // sortChildren below applies the order.
        progressFill.setZIndex(11);
        // Scaling about the right edge keeps that edge fixed while the fill's left side moves
        // right.
        progressFill.setScaleCenter(progressFill.getWidth(), 0f);
        // Zero-duration placeholder, so one modifier instance can be reused by animateProgress.
        scaleModifier = new ScaleModifier(0f,0f,0f);


        sortChildren();



    }



    public void animateProgress()
    {
        // Unregistering before reset stops the same instance from being registered twice and
        // restarts the bar from full. The reset then scales X from 1 to 0 over 3.6 s while Y stays
        // at 1.
        progressFill.unregisterEntityModifier(scaleModifier);
        scaleModifier.reset(3.6f,1,0,1,1);
        progressFill.registerEntityModifier(scaleModifier);
    }

}
