/*
 * 60 px square button at x 10 that, on touch down, switches the engine from its LevelScene to the
 * activity's start scene.
 */
package com.privanex.hammer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartButtonSprite extends Sprite {
    final LevelScene panel  ;
   StartButtonSprite( LevelScene panel, float y, TextureRegion region,
                      VertexBufferObjectManager manager) {
      super(10.0F, y, 60.0F, 60.0F, region, manager);
      this.panel = panel;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      if (event.isActionDown()) {
         MainActivity activity = panel.activity;
         // Order matters: the start scene's textures load before it becomes the engine's scene,
         // and the level's textures are unloaded only after the switch. Both steps use the same
         // pendingItems.
         activity.startScene.loadSceneTextures(activity.pendingItems);
         panel.activity.mEngine.setScene(panel.activity.startScene);
         activity.currentSceneName = "startScene";
         panel.unloadSceneTextures(activity.pendingItems);
      }

      // Returns true for every touch, so move and up events are consumed too.
      return true;
   }
}
