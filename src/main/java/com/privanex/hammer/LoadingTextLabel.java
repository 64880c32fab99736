/*
 * Text label whose per-frame update animates a loading message on the panel's middle button. It
 * adds 0 to 3 trailing dots, one step every 0.3 seconds.
 */
package com.privanex.hammer;

import org.andengine.opengl.font.Font;

final class LoadingTextLabel extends AlignedText
{
	final ButtonPanelSprite loading;
	final LevelScene scene;
	
    LoadingTextLabel(ButtonPanelSprite loadingHud, float width, String text, Font font, LevelScene aScene)
	{
    	super(width, 150, loadingHud.scene.activity, text, font);
    	loading = loadingHud;
    	scene = aScene;
    }
    
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		// offsetX builds up elapsed seconds as a timer, while offsetY counts the dots.
		loading.offsetX += pSecondsElapsed;
		if(loading.offsetX >= 0.3f)
		{
			loading.offsetX = 0;
			loading.offsetY++;
			// The dot count runs 1, 2, 3, then wraps to 0, so the fourth tick shows the bare
			// message again.
			if(loading.offsetY > 3)
			{
				loading.offsetY = 0;
			}
			String dots = "";
			for(int i = 0; i < loading.offsetY;i++ )
			{
				dots = dots + ".";
			}
			// The whole string is rebuilt from the resource on each tick instead of being appended
			// to.
			loading.midButton.setAlignedText(0, loading.scene.activity.getResources().getString(R.string.loading_string) + dots);
		}
		
		super.onManagedUpdate(pSecondsElapsed);
	}    
}
