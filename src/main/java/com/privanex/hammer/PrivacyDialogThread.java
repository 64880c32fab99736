/*
 * Background thread that posts PrivacyDialogRunnable with argument 1 to the activity's UI thread
 * and then sleeps briefly.
 */
package com.privanex.hammer;

final class PrivacyDialogThread extends Thread {
	final PrivacyButtonSprite button;
	
	PrivacyDialogThread(PrivacyButtonSprite button){
		this.button = button;
	}
	
	public final void run(){
		try{
			button.scene.activity.runOnUiThread(new PrivacyDialogRunnable(this, 1));
			Thread.sleep(10);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
}
