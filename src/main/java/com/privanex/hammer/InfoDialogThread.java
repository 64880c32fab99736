package com.privanex.hammer;

/**
 * Posts the help dialog to the UI thread.
 */
final class InfoDialogThread extends Thread {
	final ButtonSprite thread;
	InfoDialogThread(ButtonSprite inButtonSprite){
		thread = inButtonSprite;
	}
	public final void run(){
		try{
			// The dialog is posted first, then the 300 ms sleep just holds this thread.
			thread.parent.activity.runOnUiThread(new ShowInfoDialogRunnable(this));
			Thread.sleep(300);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
}
