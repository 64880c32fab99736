/*
 * 100 by 50 button that, on touch down, slides the LevelScene's tile layer one page forward and
 * may hide the arrow sprite. The slide reuses the panel's single slideModifier and moves tileLayer
 * horizontally to -currentPage times CAMERA_WIDTH over idleAlpha seconds.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

final class UpgradeButtonSprite extends Sprite {
    final LevelScene panel;
   UpgradeButtonSprite(LevelScene panel, float x, float y, TextureRegion region, VertexBufferObjectManager manager) {
      super(x, y, 100.0F, 50.0F, region, manager);
      this.panel = panel;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      LevelScene panel;
      if (event.isActionDown()) {
         panel = this.panel;
         int page = panel.currentPage;
         // Nothing slides on the last page. Example: with currentPage 1, lastPage 3 and an 800 px
         // camera, the page becomes 2 and the target x is -1600.
         if (page < panel.lastPage) {
            panel.currentPage = page + 1;
            // Unregistering before reset restarts a slide already in progress from the layer's
            // current x instead of running the modifier twice.
            panel.tileLayer.unregisterEntityModifier(panel.slideModifier);
            BaseDoubleValueSpanModifier modifier = panel.slideModifier;
            float duration = panel.idleAlpha;
            float fromX = panel.tileLayer.getX();
            page = -panel.currentPage;
            int width = MainActivity.CAMERA_WIDTH;
            modifier.reset(duration, fromX, (float)(page * width), panel.tileLayer.getY(), panel.tileLayer.getY());
            panel.tileLayer.registerEntityModifier(panel.slideModifier);
            // Called after currentPage changes so the buttons reflect the new page.
            panel.updateButtons();
         }

         MainActivity activity = panel.activity;
         // Runs even on the last page. The arrow is hidden only while it is visible and
         // fingerClicked is false, then onFingerClicked and savePreferences are called.
         if (panel.arrowSprite.isVisible() && !activity.fingerClicked) {
            panel.arrowSprite.setVisible(false);
            activity.onFingerClicked();
            activity.savePreferences();
         }
      }

      // Every touch is consumed.
      return true;
   }
}
