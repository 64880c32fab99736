package com.privanex.hammer;

final class DelayedTouchThread extends Thread {
	final TouchSprite touchSprite;
	
	DelayedTouchThread(TouchSprite inTouchSprite){
		touchSprite = inTouchSprite;
	}
	
	public final void run(){
		try{
			// The runnable is posted to the UI thread before the sleep, so the 10 ms pause does
			// not delay it.
			touchSprite.scene.activity.runOnUiThread(new PrivacyDialogRunnable(this, 1));
			Thread.sleep(10);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
}
